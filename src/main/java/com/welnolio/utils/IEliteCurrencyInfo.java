package com.welnolio.utils;

/**
 * Currency symbols, formatting and number-to-words output for one currency.
 */
public interface IEliteCurrencyInfo 
{
  /**
   * Both constants are null, so comparing with them is a null check.
   */
  public static final EliteCurrencyInfo NONE = null;
  public static final EliteCurrencyInfo BLANK = null;
  /**
   * The two values getFormat returns; they give the order of number and currency in the formatted
   * text.
   */
  public static final int FORMAT_NUMBER_CURRENCY = 1;
  public static final int FORMAT_CURRENCY_NUMBER = 2;
  
  /**
     * Returns the formatted value of the number passed.
     * This method returns the value excluding the currency-major and currency-major-display
     * @param value the number whose a formatted-value has to be retrived.
     * This formatted-value formatted depending on the format of the implementation.
     * @return a formatted-value of the number
     */
  public abstract String getFormattedString(double value);
  /**
   * Float form of getFormattedString(double).
   */
  public abstract String getFormattedString(float value);
  /**
     * Returns the formatted value of the number passed.
     * This method returns the value with or without including the
     * the currency-major and currency-minor(and their display).
     * @param value the number whose a formatted-value has to be retrived.
     * This formatted-value formatted depending on the format of the implementation.
     * @param isCurrencyInfo flag which controls whether to include or exclude the
     * associated currency one/more values.
     * @return a formatted-value of the number
     */
  public abstract String getFormattedString(double value,boolean isCurrencyInfo);
  /**
     * Returns a number-to-words formatted value
     * for the number passed.
     * @param value the number whose a formatted-string has to be retrived.
     * @return number-to-words formatted string value.
     */
  public abstract String getWordTotal(double value);
  /**
     * Returns the format of the currency formats.
     * The format is one of the following:
     * <BR>1) FORMAT_NUMBER_CURRENCY
     * <BR>2) FORMAT_CURRENCY_NUMBER 
     */
  public abstract int getFormat();
  /**
     * Returns the major currency symbol which is currently
     * associated with the currency.
     * @return major currency symbol
     */
  public abstract String getCurrencyMajor();
  /**
     * Returns the major currency display symbol which is currently
     * associated with the currency.
     * @return major currency display symbol
     */
  public abstract String getCurrencyMajorDisplay();
  /**
     * Returns the minor currency symbol which is currently
     * associated with the currency.
     * @return minor currency symbol
     */
  public abstract String getCurrencyMinor();
  /**
    * Returns the minor currency diaply symbol which is currently
    * associated with the currency.
    * @return minor currency display symbol
    */
  public abstract String getCurrencyMinorDisplay();
}
