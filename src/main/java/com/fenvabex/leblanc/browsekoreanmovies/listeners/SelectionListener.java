/*
 * Declares an empty interface that the movie fragments implement.
 */
package com.fenvabex.leblanc.browsekoreanmovies.listeners;

public interface SelectionListener {
}
