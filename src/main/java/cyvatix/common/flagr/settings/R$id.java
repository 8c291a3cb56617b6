/*
 * Named int view ids for the flag settings screens, such as the flag and variant key fields, the
 * attachment group, the list, and the add, save, delete and remove-all buttons. As constant
 * expressions, these values are inlined into any class that reads them, so a change takes effect
 * there only after that class is rebuilt.
 */
package cyvatix.common.flagr.settings;

public final class R$id {
    public static final int addButton = 2131427414;
    public static final int addFlagButton = 2131427415;
    public static final int attachment = 2131427491;
    public static final int attachmentGroup = 2131427493;
    public static final int container = 2131427864;
    public static final int deleteButton = 2131427949;
    public static final int editText = 2131428055;
    public static final int flagKey = 2131428156;
    public static final int keyEditText = 2131428406;
    public static final int labelView = 2131428412;
    public static final int recyclerView = 2131428872;
    public static final int removeAllButton = 2131428883;
    public static final int saveButton = 2131428975;
    public static final int valueEditText = 2131429552;
    public static final int variantKey = 2131429555;
}
