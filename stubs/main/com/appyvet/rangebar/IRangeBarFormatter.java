// Replacement for materialrangebar's IRangeBarFormatter, written for this project: the registry does not serve the library.
package com.appyvet.rangebar;

/** Turns a tick value into the text of its pin. */
public interface IRangeBarFormatter {
    String format(String value);
}
