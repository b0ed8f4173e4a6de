/*
 * Reloads or removes fragments found by tag in the activity's support fragment manager.
 */
package ch.galvonix.insta.app.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    /**
     * Detaching and reattaching in one transaction makes the fragment rebuild its view. A fragment
     * with that tag must exist.
     */
    public static void reloadFragment(Fragment fragment, String key) {
        Fragment ft = fragment.requireActivity().getSupportFragmentManager().findFragmentByTag(key);
        FragmentTransaction fragmentTransaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.detach(ft);
        fragmentTransaction.attach(ft);
        fragmentTransaction.commit();
    }

    public static void removeByTag(FragmentActivity fragmentActivity, String key) {
        Fragment toRemove = fragmentActivity.getSupportFragmentManager().findFragmentByTag(key);
        // Does nothing when no fragment has that tag.
        if (toRemove != null) {
            fragmentActivity.getSupportFragmentManager().beginTransaction().remove(toRemove).commit();
        }
    }
}
