package com.welnolio.utils;

import java.io.Serializable;

/**
 * Implementations must be Serializable, so they can be serialized together with whatever holds
 * them.
 */
public interface IWordFormatter extends Serializable
{
    /**
     * Returns description of words written in a particular language
     * for a number.
     * @param number
     */
	public abstract String getWordDescription(double number);
    /**
     * Returns description of words written in a particular language
     * for a whole number.
     * @param number
     */
	public abstract String getWordDescription(long number);
}
