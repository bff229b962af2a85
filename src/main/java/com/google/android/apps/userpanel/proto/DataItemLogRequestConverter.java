package com.google.android.apps.userpanel.proto;

import unnamed.ConvertingList;
import unnamed.EnumConverters;
import unnamed.LogRequestOption;

// Maps the stored numbers of a request's enum list to their values.
class DataItemLogRequestConverter implements ConvertingList.Converter<Integer, LogRequestOption> {
    @Override
    public final LogRequestOption convert(Integer obj) {
        return EnumConverters.toLogRequestOption(obj);
    }
}
