/*
 * Holds one column name and search text that MovieQuery turns into a LIKE condition with wildcards
 * on both sides.
 */
package com.fenvabex.leblanc.browsekoreanmovies.data;

import java.io.Serializable;

public class Criterion implements Serializable{

    public String column;
    public String value;
    int index;

    public Criterion(String column, String value){
        this.column = column;
        this.value = value;
        this.index = index;
    }
}
