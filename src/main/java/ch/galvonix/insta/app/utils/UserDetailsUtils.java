package ch.galvonix.insta.app.utils;

import ch.galvonix.insta.app.data.network.model.entity.Phone;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsUtils {

    /**
     * Keeps non-empty numbers of type 2 in list order, including duplicates. A null list throws
     * NullPointerException.
     */
    public static List<String> getCallNumbers(List<Phone> phones){
        List<String> numbers = new ArrayList<>();
        for(Phone phone : phones){
            String number = phone.getPhone();
            if (number!=null && !number.isEmpty() && phone.getType() == 2){
                numbers.add(number);
            }
        }
        return numbers;
    }

    /**
     * Returns true for a null or empty list, or when no entry passes the same filter as
     * getCallNumbers.
     */
    public static boolean noCallNumbersAvailable(List<Phone> phones){
        if (phones!=null && !phones.isEmpty()){
            for (Phone p : phones){
                String number = p.getPhone();
                if (number!=null  && !number.isEmpty() && p.getType() == 2){
                    return false;
                }
            }
            return true;
        }else{
            return true;
        }
    }

}
