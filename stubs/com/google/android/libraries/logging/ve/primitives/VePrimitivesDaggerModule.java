// Stand-in for the VE logging library's primitives module (binds nothing here).
package com.google.android.libraries.logging.ve.primitives;

@dagger.Module
public abstract class VePrimitivesDaggerModule {
}
