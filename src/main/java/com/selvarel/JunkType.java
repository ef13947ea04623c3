package com.selvarel;

/**
 * Categories a junk item can belong to; BaseJunkItem starts each item as APPCACHE.
 */
public enum  JunkType
{

    APPCACHE,
    OBSOLUTEAPK,
    ADCACHE,
    RESIDUALJUNK,
    MEMORYJUNK;

    private JunkType()
    {
    }
}
