/*
 * Rewrites HTML with jsoup so that elements carrying a target attribute link to a query string
 * holding that target. validTarget checks a number against a fixed set of accepted targets.
 */
package ch.galvonix.insta.app.utils;

import android.text.TextUtils;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlUtils {

    /**
     * For each tag type, every element of that type with a target gets its href replaced, so <a
     * target="3" href="x"> becomes href="?target=3". The image pass below runs only when tagTypes
     * is non-empty.
     */
    public static String appendTarget(String sourceHtml, List<String> tagTypes) {
        Document doc = Jsoup.parse(sourceHtml);
        if (doc != null && !tagTypes.isEmpty()) {
            for (String tagType : tagTypes) {
                Elements elements = doc.select(tagType + "[target]");
                if (!elements.isEmpty()) {
                    for (Element element : elements) {
                        String attr = element.attr("target");
                        element.attr("href", "?target=" + attr);
                    }
                }
            }
            // Images pass the rewrite to their parent element when the parent has a non-empty
            // target.
            Elements elements = doc.select("img");
            for (Element element : elements) {
                element = element.parent();
                String attr = element.attr("target");
                if (!TextUtils.isEmpty(attr)) {
                    element.attr("href", "?target=" + attr);
                }
            }
        }
        return doc.toString();
    }

    /**
     * Accepts only 0–5, 10–12 and 21–24. For example, 6 and 20 return false.
     */
    public static boolean validTarget(int target) {
        return target == 0 || target == 1 || target == 2
                || target == 3 || target == 4 || target == 5
                || target == 10 || target == 11 || target == 12
                || target == 21 || target == 22 || target == 23
                || target == 24;
    }
}
