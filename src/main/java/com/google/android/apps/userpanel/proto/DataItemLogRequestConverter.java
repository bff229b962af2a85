package com.google.android.apps.userpanel.proto;

import unnamed.EnumConverters;
import unnamed.LogRequestOption;
import unnamed.igq;

// Maps the stored numbers of a request's enum list to their values.
class DataItemLogRequestConverter implements igq<Integer, LogRequestOption> {
    @Override
    public final Object a(Object obj) {
        return EnumConverters.toLogRequestOption(obj);
    }
}
