package com.selvarel;

/**
 * A single boost-flow action, invoked through execute() when a stage completes.
 */
public abstract interface BoostStep
{
    public abstract void execute();
}
