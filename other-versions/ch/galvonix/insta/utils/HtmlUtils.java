/*
 * Rewrites links in an HTML fragment so that each one carries its target value in its href as a
 * query string, and checks whether a numeric target code is one of an accepted set. appendTarget
 * parses with Jsoup, edits attributes in place and serializes the whole parsed document back out.
 */
package ch.galvonix.insta.utils;

import android.text.TextUtils;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlUtils {
    public static String appendTarget(String htmlString, List<String> elements) {
        Document document = Jsoup.parse(htmlString);
        if (document != null && !elements.isEmpty()) {
            for (String element : elements) {
                // Only elements of the given tag that have a target attribute match, so <a
                // target="5"> gets href="?target=5", replacing any href it had.
                Elements elses = document.select(element + "[target]");
                if (!elses.isEmpty()) {
                    for (Element elementWillUpdate : elses) {
                        elementWillUpdate.attr("href", "?target=" + elementWillUpdate.attr("target"));
                    }
                }
            }
            // This step runs only when the selector list is non-empty. An image's parent gets the
            // same rewrite when the parent has a non-empty target.
            Elements images = document.select("img");;
            for (Element image: images) {
                Element parent = image.parent();
                String target = parent.attr("target");
                if(!TextUtils.isEmpty(target)) {
                    parent.attr("href", "?target=" + target);
                }
            }
        }

        return document.toString();
    }

    /**
     * Returns true only for 0-5, 10-12 and 21-24, so 6 or 13, for example, give false.
     */
    public static boolean validTarget(int target) {
        if (target == 0 ||
                target == 1 ||
                target == 2 ||
                target == 3 ||
                target == 4 ||
                target == 5 ||
                target == 10 ||
                target == 11 ||
                target == 12 ||
                target == 21 ||
                target == 22 ||
                target == 23 ||
                target == 24) {
            return true;
        }

        return false;
    }

}
