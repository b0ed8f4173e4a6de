/*
 * Fragment helpers that work through the host activity's support fragment manager and look
 * fragments up by tag.
 */
package ch.galvonix.insta.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * FragmentUtils class helps to manage execution fragment
 */
public class FragmentUtils {
    public static void reloadFragment(Fragment fragment, String fragmentTag){
        Fragment fragmentToReload = fragment.requireActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
        FragmentTransaction fragmentTransaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
        // Detaching and then attaching in one transaction tears down and rebuilds the fragment's
        // view while keeping the same instance.
        fragmentTransaction.detach(fragmentToReload);
        fragmentTransaction.attach(fragmentToReload);
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }

    public static void removeByTag(FragmentActivity fragmentActivity, String fragmentTag) {
        Fragment fragmentToRemove = fragmentActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // Does nothing when no fragment has the tag.
        if (fragmentToRemove != null)
            fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragmentToRemove).commit();
    }
}
