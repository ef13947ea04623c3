package com.selvarel;

/**
 * Field initializers run before the constructor body, so the passed code and message are kept.
 */
public class IntStringPair
{
    public IntStringPair(int paramInt, String paramString)
    {
        this.code = paramInt;
        this.message = paramString;
    }

    private int code = 0;

    public int getCode()
    {
        return this.code;
    }

    public String getMessage()
    {
        return this.message;
    }

    private String message = "";

}
