/*
 * Stand-in for the logging interface of an outside library that cannot be had here. It holds only
 * what this library calls; the library's caller hands in its own logger.
 */
package eleclipse.util.log;

public interface ILogger
{
    public static final int ERROR = 1;
    public static final int INFO = 2;
    public static final int DEBUG = 3;

    public abstract void println(String p_strMessage, int p_iLevel);

    public abstract void printStackTrace(Exception p_exp, int p_iLevel);
}
