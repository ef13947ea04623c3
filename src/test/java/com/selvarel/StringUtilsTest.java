/*
 * Checks that StringUtils.parseQuery trims its input, splits on '&', URL-decodes keys and values,
 * keeps a key without '=' as an empty value, and returns an empty map for empty or null input.
 */
package com.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void parseQueryDecodesPartsAndKeepsKeysWithoutValues() {
        // "=x" has an empty key and is dropped, so three entries remain.
        Map<String, String> map = StringUtils.parseQuery(" utm_source=a%20b&utm_medium&=x&c=d%26e ");
        assertEquals("a b", map.get("utm_source"));
        assertEquals("", map.get("utm_medium"));
        assertEquals("d&e", map.get("c"));
        assertEquals(3, map.size());
        assertTrue(StringUtils.parseQuery("").isEmpty());
        assertTrue(StringUtils.parseQuery(null).isEmpty());
    }
}
