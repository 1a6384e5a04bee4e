package net.garredor.emergency.pro.api.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of search results; keywords are the words to highlight.
 */
public class Search {
    private List<Video> videos;
    private List<Answers> answers;
    private String[] keywords;

    /**
     * The videos first, then the answers, each as its own row. A missing list adds no rows.
     */
    public List<SearchResult> asList() {
        List<SearchResult> list = new ArrayList<>();
        if (videos != null) {
            for (Video video : videos) {
                list.add(new SearchResult(video, null, keywords));
            }
        }
        if (answers != null) {
            for (Answers item : answers) {
                list.add(new SearchResult(null, item, keywords));
            }
        }
        return list;
    }
}
