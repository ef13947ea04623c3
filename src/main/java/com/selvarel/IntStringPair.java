package com.selvarel;

/**
 * Holds an integer code and a message. Field initializers run before the constructor body, so the
 * constructor's values are the ones kept, and there are no setters.
 */
public class IntStringPair
{
    public IntStringPair(int code, String message)
    {
        this.code = code;
        this.message = message;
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
