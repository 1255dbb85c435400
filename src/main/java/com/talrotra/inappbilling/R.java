package com.talrotra.inappbilling;

public final class R
{
    private R()
    {
    }
}
