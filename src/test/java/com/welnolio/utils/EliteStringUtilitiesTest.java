/*
 * Tests the string helpers: escaping for regular expressions, replacing characters, quotes and
 * tags, joining a Vector into CSV, a placeholder for empty HTML values, number formatting, and
 * reading a file as text.
 */
package com.welnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EliteStringUtilitiesTest
{
    @Rule
    public TemporaryFolder m_tmpFolder = new TemporaryFolder();

    @Test
    public void convertToRegExpEscapesSpecialCharacters()
    {
        String strRegExp = EliteStringUtilities.convertToRegExp("a.b*c\\$");
        // Each of . * \ $ gets a backslash; the Java literal doubles every backslash, and the
        // result must match the original text literally.
        assertEquals("a\\.b\\*c\\\\\\$", strRegExp);
        assertEquals(true, "a.b*c\\$".matches(strRegExp));
    }

    @Test
    public void searchAndReplaceCharacterShiftsEachLaterReplacement()
    {
        assertEquals("a--b--c--d", EliteStringUtilities.searchAndReplace("a.b.c.d", '.', "--"));
        String strPlain = "abc";
        // With nothing to replace, the same instance comes back, as assertSame checks.
        assertSame(strPlain, EliteStringUtilities.searchAndReplace(strPlain, '.', "--"));
    }

    @Test
    public void makeStringForQueryDoublesQuotesIncludingLeadingOne()
    {
        // Every quote is doubled, the first and last characters included, so three quotes give
        // six.
        assertEquals("''O''Brien''", EliteStringUtilities.makeStringForQuery("'O'Brien'", "'", "''"));
        assertEquals("plain", EliteStringUtilities.makeStringForQuery("plain", "'", "''"));
    }

    /**
     * The 5 s limit fails the test instead of hanging if replacing keeps finding the tag inside
     * its own replacement, as "US$" contains "$".
     */
    @Test(timeout = 5000)
    public void replaceTagReplacesEveryTagIncludingOneAtTheStart()
    {
        assertEquals("Bob and Bob", EliteStringUtilities.replaceTag("<N> and <N>", "<N>", "Bob"));
        assertEquals("Price: US$ 5", EliteStringUtilities.replaceTag("Price: $ 5", "$", "US$"));
    }

    @Test
    public void csvFromVector()
    {
        // Each element gets a leading space and elements are joined by commas, so "a" and "b" give
        // " a, b".
        assertEquals(" a, b", EliteStringUtilities.getCSVFromVector(new Vector(Arrays.asList("a", "b"))));
    }

    @Test
    public void replaceHtmlNullValueGivesPlaceholder()
    {
        // Null, blank, "NULL" and "None" all count as empty and become "---".
        for (String strValue : new String[] { null, "  ", "NULL", "None" })
            assertEquals("---", EliteStringUtilities.replaceHtmlNullValue(strValue));
        assertEquals("text", EliteStringUtilities.replaceHtmlNullValue("text"));
    }

    @Test
    public void formattedNumberInItsThreeForms()
    {
        Locale.setDefault(Locale.US);
        // Rounds 1234.567 to two decimals and groups the thousands.
        assertEquals("1,234.57", EliteStringUtilities.getFormattedNumber(1234.567, 2));
        // The digit count 2 wins over the pattern's three decimals, giving 1,234.50 rather than
        // 1,234.500.
        assertEquals("1,234.50", EliteStringUtilities.getFormattedNumber(1234.5, 2, "#,##0.000"));
        // Two decimal digits with grouping off give 1234.50.
        assertEquals("1234.50", EliteStringUtilities.getFormattedNumber(1234.5, 2, 2, false));
    }

    @Test
    public void fileContentAsText() throws Exception
    {
        File file = m_tmpFolder.newFile("content.txt");
        FileWriter writer = new FileWriter(file);
        // A NUL character and a final newline check that the text comes back character for
        // character.
        writer.write("line one\nline two\0\n");
        writer.close();
        assertEquals("line one\nline two\0\n", new EliteStringUtilities().getFileContent(file.getPath()));
        // The file is closed again: no descriptor of this process still points at it.
        for (File fd : new File("/proc/self/fd").listFiles())
            assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
    }

    /**
     * A missing file raises FileNotFoundException to the caller rather than returning null.
     */
    @Test(expected = FileNotFoundException.class)
    public void missingFileThrows() throws Exception
    {
        new EliteStringUtilities().getFileContent(new File(m_tmpFolder.getRoot(), "missing.txt").getPath());
    }
}
