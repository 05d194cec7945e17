/*
 * Holds fixed SQL texts for the built-in lists: each selects a constant _id column plus all movie
 * columns, sorts by votes cast to an integer so the order is numeric, and keeps the top 1000.
 */
package com.fenvabex.leblanc.browsekoreanmovies.data;

public class SqlQueries {
    public static String allMovies = "SELECT 0 _id, * FROM Movies ORDER BY CAST(imdbVotes AS int) DESC LIMIT 1000";

    /**
     * Country lists join the Countries table on ID and match the country name exactly.
     */
    public static String southKorea =
            "SELECT 0 _id, * FROM Movies CROSS JOIN Countries WHERE Movies.ID = Countries.ID AND Countries.Country = 'South Korea' ORDER BY CAST(imdbVotes AS int) DESC LIMIT 1000";

    public static String sweden =
            "SELECT 0 _id, * FROM Movies CROSS JOIN Countries WHERE Movies.ID = Countries.ID AND Countries.Country = 'Sweden' ORDER BY CAST(imdbVotes AS int) DESC LIMIT 1000";

    public static String italy =
            "SELECT 0 _id, * FROM Movies CROSS JOIN Countries WHERE Movies.ID = Countries.ID AND Countries.Country = 'Italy' ORDER BY CAST(imdbVotes AS int) DESC LIMIT 1000";

    public static String russia =
            "SELECT 0 _id, * FROM Movies CROSS JOIN Countries WHERE Movies.ID = Countries.ID AND Countries.Country = 'Russia' ORDER BY CAST(imdbVotes AS int) DESC LIMIT 1000";

    /**
     * Unlike the others, this query has no row limit.
     */
    public static String bookmarked = "SELECT  0 _id, * FROM Movies  WHERE Bookmarked = 1 ORDER BY CAST(imdbVotes AS int) DESC";
}
