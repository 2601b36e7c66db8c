/*
 * Declares a single check for whether a word source is enabled.
 */
package app.text.api;

public interface WordSource {
    boolean isEnabled();
}
