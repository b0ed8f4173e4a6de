/*
 * Filters a phone list down to entries with a non-empty number and type 2, either collecting those
 * numbers or checking whether any exist.
 */
package ch.galvonix.insta.utils;

import ch.galvonix.insta.data.network.model.entity.Phone;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsUtils {

    public static List<String> getCallNumbers(List<Phone> phones) {
        List<String> callNumbers = new ArrayList<>();
        for (Phone phone : phones) {
            String phoneStr = phone.getPhone();
            // Matching numbers are kept in list order, duplicates included, and an empty result
            // means no entry passed the filter.
            if (phoneStr != null && !phoneStr.isEmpty() && phone.getType() == 2) {
                callNumbers.add(phoneStr);
            }
        }
        return callNumbers;
    }

    public static boolean noCallNumbersAvailable(List<Phone> phones) {
        // A null or empty list counts as having no numbers. Otherwise the loop applies the same
        // filter as getCallNumbers and returns at the first match.
        if (phones == null || phones.isEmpty()){
            return true;
        }else {
            for (Phone phone : phones) {
                if (phone.getPhone() != null && !phone.getPhone().isEmpty() && phone.getType()==2){
                    return false;
                }
            }
            return true;
        }
    }
}
