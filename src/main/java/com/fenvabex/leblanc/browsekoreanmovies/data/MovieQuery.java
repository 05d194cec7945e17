/*
 * Describes one browsable movie list: a country filter plus a list of column criteria, which
 * buildQuery turns into a SQL SELECT on the Movies table ordered by vote count. Criteria are added
 * and removed through addCriterion and removeCriterion, and each one becomes a substring LIKE
 * match joined to the others with AND. The object is Serializable so QueryStore can save it
 * together with its criteria.
 */
package com.fenvabex.leblanc.browsekoreanmovies.data;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public class MovieQuery implements Serializable {
    String name;
    String sqlQuery;
    public boolean selected;
    public ArrayList criteria = new ArrayList();
    public ArrayList pending = new ArrayList();

    public Range range = new Range(0, 0);
    public String country;

    public MovieQuery(String country, String name, String sqlQuery, boolean selected) {
        this.name = name;
        this.sqlQuery = sqlQuery;
        this.selected = selected;
        this.country = country;
    }

    // Escapes embedded single quotes so the value stays a single SQL literal
    private String quote(String str){ return "'" + str.replace("'", "''") + "'"; }

    /**
     * Lets the value match anywhere in the column, e.g. "kim" becomes "%kim%", which quote then
     * wraps as '%kim%'.
     */
    private String wrapWildcard(String str){ return "%" + str + "%"; }

    private String buildWhereClause(){
        String whereClause = "";

        for (Object c : criteria){
            Criterion criterion = (Criterion) c;
            // The last criterion closes the clause with no trailing AND, so two criteria give "a
            // LIKE '%x%' AND b LIKE '%y%'".
            if (criteria.indexOf(criterion) == criteria.size() - 1){
                whereClause += criterion.column + " LIKE " + quote(wrapWildcard(criterion.value));
                break;
            }
            whereClause += criterion.column + " LIKE " + quote(wrapWildcard(criterion.value)) + " AND ";
        }

        // The trailing space keeps ORDER BY apart from the clause; with no criteria the clause is
        // only this space.
        whereClause += " ";
        return whereClause;
    }

    private String buildOrderClause(){
        return "ORDER BY CAST(imdbVotes AS int) DESC";
    }

    public String getName(){ return name; }

    public void addCriterion(Criterion criterion){
        this.criteria.add(criterion);
    }

    public String buildQuery(){
        String query;
        // An empty country means no country filter, so WHERE is added only when criteria exist;
        // otherwise the criteria follow an AND after the Countries substring match.
        if ("".equals(this.country)){
            query = "SELECT 0 _id, * " + "FROM Movies ";
            if (!this.criteria.isEmpty())
                query += "WHERE ";
        } else {
            query = "SELECT 0 _id, * " + "FROM Movies " + "WHERE Countries like '%" + this.country + "%' ";
            if (!this.criteria.isEmpty())
                query += "AND ";
        }

        query = query + buildWhereClause();
        query = query + buildOrderClause();

        String tag = "d#l$@#fkab";
        Log.v("TAG", tag + " " + query);
        Log.v("TAG", "tag list size is " + this.criteria);
        return query;
    }

    public void removeCriterion(Criterion criterion) {
        this.criteria.remove(criterion);
    }
}
