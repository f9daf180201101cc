/*
 * Keeps a fixed catalogue of video entries, each an id and a title, built once by the static block
 * when the class is initialised. Each entry goes through addItem, which appends it to ITEMS in the
 * order added and also indexes it by id in ITEM_MAP. Both collections are public static fields
 * that other code reads directly.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouTubeContent {


    public static List<YouTubeVideo> ITEMS = new ArrayList<YouTubeVideo>();


    public static Map<String, YouTubeVideo> ITEM_MAP = new HashMap<String, YouTubeVideo>();

    static {


        addItem(new YouTubeVideo("kkFj8JoTJ54", "جميع اسئلة اختبار رخصة القيادة على الحاسب  1"));

        addItem(new YouTubeVideo("Y0lQCS1OwW8", "جميع اسئلة اختبار رخصة القيادة على الحاسب  2"));

        addItem(new YouTubeVideo("pnXuTuT-MS", "جميع اسئلة اختبار رخصة القيادة على الحاسب   3 "));

        addItem(new YouTubeVideo("Y0lQCS1OwW8", "جميع اسئلة اختبار رخصة القيادة على الحاسب  4 "));

        addItem(new YouTubeVideo("TUcoNW0bxF4", "جميع اسئلة اختبار رخصة القيادة على الحاسب   5 "));

        addItem(new YouTubeVideo("3WbV1X1H5A8", "جميع اسئلة اختبار رخصة القيادة على الحاسب   6"));

        addItem(new YouTubeVideo("qEBb_ZkOzDA", "جميع اسئلة اختبار رخصة القيادة على الحاسب 7  "));

        addItem(new YouTubeVideo("KugR-nEuhUU", "جميع اسئلة اختبار رخصة القيادة على الحاسب   8"));


        addItem(new YouTubeVideo("pnXuTuT-MSA", "جميع اسئلة اختبار رخصة القيادة على الحاسب   9 "));
    }

    /**
     * ITEMS keeps every entry, but ITEM_MAP keeps only the last entry put for a given id, because
     * put replaces any earlier value under the same key.
     */
    private static void addItem(YouTubeVideo item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    public static class YouTubeVideo {
        public String id;
        public String title;

        public YouTubeVideo(String id, String content) {
            this.id = id;
            this.title = content;
        }

        /**
         * Returns the title alone, so anything that shows an entry through toString shows its
         * title rather than its id.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
