/*
 * Keeps search history as a single string in which each keyword is followed by "|", stored under a
 * fixed key through Yuikelib. Also defines the cell, section and action codes shared by the search
 * fragment and its adapter. pushHistory moves a keyword to the front and drops case-insensitive
 * duplicates, and historylist splits the string back into a list.
 */
package com.selneria.yuikemall.activity;

import android.text.TextUtils;

import com.selneria.Yuikelib;

import java.util.ArrayList;

public class MySearchKeyword
{
    private static final String MySearchKeyword_key = "MySearchKeyword_key";

    public static final int CELL_TITLEk = 1;
    public static final int CELL_ITEMk = 2;
    public static final int CELL_COUNT = 4;

    public static final int SECTION_HISTORY = 10;
    public static final int SECTION_HOTSEARCH = 11;

    public static final int ACTION_NONE = 5;
    public static final int ACTION_DELETE = 6;

    /**
     * Title cell data; the three-argument constructor leaves imageaction at 0.
     */
    public static final class MySearchKeywordTitle
    {
        public String title;
        public int imageicon;
        public int imageaction;
        public int action;

        public MySearchKeywordTitle(String title, int action, int imageicon)
        {
            this.title = title;
            this.imageicon = imageicon;
            this.imageaction = 0;
            this.action = action;
        }

        public MySearchKeywordTitle(String title, int action, int imageicon, int imageaction)
        {
            this.title = title;
            this.imageicon = imageicon;
            this.imageaction = imageaction;
            this.action = action;
        }
    }

    public static void clearHistory()
    {
        // Storing null makes historylist return an empty list.
        Yuikelib.putStringBig(MySearchKeyword_key, null);
    }

    public static void pushHistory(final String keyword)
    {
        // Null or empty keywords are ignored.
        if (!TextUtils.isEmpty(keyword))
        {
            ArrayList<String> hlist = historylist();
            StringBuilder strbuilder = new StringBuilder();

            int hlimit = 12;
            // Only indices 0 to 12 are examined, so at most 13 older entries are kept along with
            // the new one. With an empty history, countend is -1 and the loop is skipped, leaving
            // just "keyword|".
            int countend = Math.min(hlist.size()-1, hlimit);

            // Walks backwards and prepends, which keeps the original order: history [a, b, c] with
            // keyword "B" drops b and stores "B|a|c|".
            for (int i=countend;i>=0;i--)
            {
                if (hlist.get(i).equalsIgnoreCase(keyword))
                {
                    hlist.remove(i);
                }
                else
                    strbuilder.insert(0, hlist.get(i)+"|");
            }

            hlist.add(0, keyword);
            strbuilder.insert(0, keyword+"|");

            Yuikelib.putStringBig(MySearchKeyword_key, strbuilder.toString());
        }
    }

    public static ArrayList<String> historylist()
    {
        ArrayList<String> hlist = new ArrayList<String>();
        String text = Yuikelib.getStringBig(MySearchKeyword_key, null);
        if (text!=null)
        {
            // split drops the trailing empty piece left by the final "|".
            for (final String strx : text.split("\\|"))
            {
                hlist.add(strx);
            }
        }
        return hlist;
    }
}
