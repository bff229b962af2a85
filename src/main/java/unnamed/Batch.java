/*
 * Batch is a message whose one list field, items, starts as the shared ProtoArrayList.EMPTY, and
 * ensureItemsMutable can swap it for a copy. Its hook a(int, Object) routes on method - 1 to the
 * initialized flag, a MessageInfo that names Node2.class, a fresh Batch, a builder,
 * DEFAULT_INSTANCE or a parser created once on demand. The initialized byte starts at 2 and is set
 * to 0 or 1 only by the fallback branch.
 */
package unnamed;

public final class Batch extends GeneratedProtoMessage implements Dispatchable {
    public static final Batch DEFAULT_INSTANCE = new Batch();
    private static volatile Parser PARSER;
    private byte initialized = 2;
    public ProtoList items;

    static {
        GeneratedProtoMessage.B(Batch.class, DEFAULT_INSTANCE);
    }

    {
        // Every new Batch starts out pointing at the same EMPTY object, not at a list of its own.
        this.items = (ProtoArrayList.EMPTY);
    }

    private Batch() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Zero-based case: method 1 gives initialized, 3 a MessageInfo, 4 a new Batch, 5 a
        // builder, 6 DEFAULT_INSTANCE, 7 the parser. Any other method value lands in the fallback.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // A non-null arg records 1 and a null arg records 0. For example,
                                // a(2, someObject) sets initialized to 1.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // PARSER is volatile, so a thread that sees it non-null also sees
                                // the constructed parser. The re-check under the class lock lets
                                // only one thread build it.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Batch.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        // Casting each null only selects which MessageBuilder constructor overload
                        // runs; no arrays are passed.
                        return new MessageBuilder<>((byte[]) null, (int[]) null, (byte[]) null);
                    }
                } else {
                    return new Batch();
                }
            } else {
                // The array has two entries: an empty string, then Node2.class.
                Object[] objects = new Object[]{"", Node2.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }

    // Replaces the list with a modifiable copy when it cannot be modified.
    public final void ensureItemsMutable() {
        ProtoList current = this.items;
        // When c() reports true, the existing list is kept and nothing is copied. Otherwise
        // mutableCopy(current) becomes the new items.
        if (!current.c()) {
            ProtoList copy = mutableCopy(current);
            this.items = (copy);
        }
    }
}
