/*
 * Runs three separate demonstrations in turn and prints each result: formatting and spelling of
 * amounts with the currency settings from the provider's no-argument call, a timed cache holding
 * one entry that expires a minute after it is built, and a pool of two StringBuffers from which
 * one is fetched and then returned. The three share no state. Each printed line shows the outcome
 * of one call.
 */
import com.welnolio.utils.CacheManagerWithTime;
import com.welnolio.utils.Cacheable;
import com.welnolio.utils.EliteCurrencyInfoProvider;
import com.welnolio.utils.IEliteCurrencyInfo;
import com.welnolio.utils.pooler.FixedPooler;

import eleclipse.util.log.ILogger;

/**
 * One short use of the library: currency settings from the shipped bundle, a cache of
 * self-expiring objects and a fixed-size pool.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        IEliteCurrencyInfo currencyInfo = EliteCurrencyInfoProvider.getCurrencyInfoFromProperty();
        System.out.println("Formatted: " + currencyInfo.getFormattedString(1234.5));
        System.out.println("In words:  " + currencyInfo.getWordTotal(12.75));

        // Prints each message to standard output, prefixed with its numeric level.
        ILogger logger = new ILogger()
        {
            public void println(String p_strMessage, int p_iLevel)
            {
                System.out.println("[log " + p_iLevel + "] " + p_strMessage);
            }

            public void printStackTrace(Exception p_exp, int p_iLevel)
            {
                p_exp.printStackTrace();
            }
        };
        // The tests expect a null bundle name to be logged at ERROR level through this logger, not
        // thrown as an error.
        CacheManagerWithTime cache = new CacheManagerWithTime(logger, null);
        // Computed once and captured by the anonymous entry, so isExpired turns true about 60 000
        // ms after this line.
        final long lExpiresAt = System.currentTimeMillis() + 60000L;
        cache.putCache(new Cacheable()
        {
            public boolean isExpired()
            {
                return System.currentTimeMillis() > lExpiresAt;
            }

            public Object getIdentifier()
            {
                return "greeting";
            }
        });
        // The lookup key must equal what getIdentifier returns, so "greeting" finds the entry and
        // this prints true within the minute.
        System.out.println("Cached:    " + (cache.getCache("greeting") != null));

        FixedPooler pooler = new FixedPooler(StringBuffer.class, 2);
        StringBuffer sbPooled = (StringBuffer)pooler.fetch();
        // Fetch takes one of the two idle objects, so this prints 1 of 2; after the release the
        // next line prints 2 of 2.
        System.out.println("Pool idle after fetch: " + pooler.size() + " of " + pooler.capacity());
        pooler.release(sbPooled);
        System.out.println("Pool idle after release: " + pooler.size() + " of " + pooler.capacity());

        // The cache's cleaner thread is not a daemon, so the example ends the JVM itself.
        System.exit(0);
    }
}
