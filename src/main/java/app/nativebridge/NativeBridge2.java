/*
 * Gives static methods that each pass their arguments unchanged, in the same order, to the N
 * method named after the call, and return its result where there is one. Nothing here checks,
 * converts or copies an argument, and nothing catches an exception, so callers see exactly what N
 * does. No state is shared between the methods, and this class sets no required order of calls.
 * The two flags are fixed at false when the class initialises.
 */
package app.nativebridge;

import J.N;

// Static forwarders to the native entry points declared in J.N.
public class NativeBridge2 {
    /**
     * Assigned false in the static block below rather than at its declaration, so it is not a
     * compile-time constant. Other classes therefore read the field itself when they run, and
     * always get false.
     */
    public static final boolean debugEnabled;
    public static final boolean traceEnabled;

    /**
     * Passes the string, both longs and the int in the order given. The two longs share a type, so
     * swapping them still compiles but reaches N.MCawLSFP reversed.
     */
    public static void callMCawLSFP(String string, long longValue1, int intValue, long longValue2) {
        N.MCawLSFP(string, longValue1, intValue, longValue2);
    }

    /**
     * Same four-argument shape as the method above, sent to N.MvvW3g4w instead. Nothing is caught
     * here, so any exception thrown there reaches the caller.
     */
    public static void callMvvW3g4w(String string, long longValue1, int intValue, long longValue2) {
        N.MvvW3g4w(string, longValue1, intValue, longValue2);
    }

    /**
     * Forwards to N.MjWH5Jmd. No argument is checked, so a null string goes on as it is.
     */
    public static void callMjWH5Jmd(String string, long longValue1, int intValue, long longValue2) {
        N.MjWH5Jmd(string, longValue1, intValue, longValue2);
    }

    /**
     * Forwards its four arguments to N.MoB6dYvZ and returns nothing.
     */
    public static void callMoB6dYvZ(String string, long longValue1, int intValue, long longValue2) {
        N.MoB6dYvZ(string, longValue1, intValue, longValue2);
    }

    /**
     * Three-argument form: the string, then two longs, sent to N.M88o6Bs3 in that order.
     */
    public static void callM88o6Bs3(String string, long longValue1, long longValue2) {
        N.M88o6Bs3(string, longValue1, longValue2);
    }

    /**
     * Same signature as the method above, so choosing between the two is not caught by the
     * compiler; only the N target differs.
     */
    public static void callMohIB14s(String string, long longValue1, long longValue2) {
        N.MohIB14s(string, longValue1, longValue2);
    }

    /**
     * Passes the flag and the throwable on. A null throwable is not rejected here.
     */
    public static void callM9gfm$zh(boolean flag, Throwable throwable) {
        N.M9gfm$zh(flag, throwable);
    }

    public static void callM3RaWo13(long longValue1, long longValue2) {
        N.M3RaWo13(longValue1, longValue2);
    }

    /**
     * Sends a single long straight to N.MSKUcgE4.
     */
    public static void callMSKUcgE4(long longValue) {
        N.MSKUcgE4(longValue);
    }

    /**
     * Its body is only the call to N.MxETr4iO, with no arguments and no result.
     */
    public static void androidAdvancedKeyboardFlushBuffer() {
        N.MxETr4iO();
    }

    /**
     * Only calls N.MBffe1lF; nothing in this class changes as a result.
     */
    public static void androidAdvancedKeyboardResetState() {
        N.MBffe1lF();
    }

    /**
     * Only calls N.MyS7kauI, taking and returning nothing.
     */
    public static void androidVersionTabStopWorker() {
        N.MyS7kauI();
    }

    /**
     * Only calls N.MolcG1Wq. This class does not require it to come before or after any other
     * method.
     */
    public static void androidVersionTabStartWorker() {
        N.MolcG1Wq();
    }

    public static void androidVersionTabCloseChannel() {
        N.MELAwTDU();
    }

    /**
     * Both strings go on in the order given. Because they share a type, swapping them is not
     * caught when compiling.
     */
    public static void callMz5qii_R(String string1, String string2) {
        N.Mz5qii_R(string1, string2);
    }

    public static void callMajVTFsV(String string1, String string2) {
        N.MajVTFsV(string1, string2);
    }

    public static void callM5yUVmrW(String string1, String string2) {
        N.M5yUVmrW(string1, string2);
    }

    /**
     * Forwards one string to N.MljCyOuh, null included.
     */
    public static void callMljCyOuh(String string) {
        N.MljCyOuh(string);
    }

    public static void callM6R6NWXS(String string) {
        N.M6R6NWXS(string);
    }

    /**
     * Returns the boolean from N.MpI7Xy5x unchanged.
     */
    public static boolean callMpI7Xy5x() {
        return N.MpI7Xy5x();
    }

    public static void callMgOuiubc() {
        N.MgOuiubc();
    }

    /**
     * Returns the long from N.MgxFMA1H as it is, with no range check.
     */
    public static long callMgxFMA1H(String string, long longValue) {
        return N.MgxFMA1H(string, longValue);
    }

    /**
     * Seven arguments of mixed type pass through in order. The two ints, two booleans and two
     * strings can each be swapped within their pair without a compile error.
     */
    public static void callMxGy3cn_(int intValue1, int intValue2, boolean flag1, boolean flag2, String string1, String string2, long longValue) {
        N.MxGy3cn_(intValue1, intValue2, flag1, flag2, string1, string2, longValue);
    }

    /**
     * The byte array and the object are passed as references; this method makes no copy of either
     * before N.Mwr17eXX receives them.
     */
    public static void callMwr17eXX(int intValue, boolean flag1, boolean flag2, byte byteValue, byte[] bytes, Object object, long longValue, String string) {
        N.Mwr17eXX(intValue, flag1, flag2, byteValue, bytes, object, longValue, string);
    }

    /**
     * Returns the long from N.MLtH82Um. The byte array reaches it as the same reference the caller
     * holds.
     */
    public static long callMLtH82Um(int intValue1, int intValue2, boolean flag1, boolean flag2, byte byteValue, byte[] bytes) {
        return N.MLtH82Um(intValue1, intValue2, flag1, flag2, byteValue, bytes);
    }

    public static void callMvd960xb(long longValue) {
        N.Mvd960xb(longValue);
    }

    /**
     * The two longs sit on either side of the object, matching the parameter order of N.MJ_h_2p2.
     */
    public static void callMJ_h_2p2(long longValue1, Object object, long longValue2, String string) {
        N.MJ_h_2p2(longValue1, object, longValue2, string);
    }

    public static void callMeYG7FqD(boolean flag) {
        N.MeYG7FqD(flag);
    }

    public static void callM5aI8A5Z(long longValue) {
        N.M5aI8A5Z(longValue);
    }

    /**
     * Keeps the order long, object, int, long; the two longs are interchangeable by type, so their
     * order rests on the caller.
     */
    public static void callMjJzrRFH(long longValue1, Object object, int intValue, long longValue2) {
        N.MjJzrRFH(longValue1, object, intValue, longValue2);
    }

    /**
     * Takes long, object and int, the same signature as the method that follows.
     */
    public static void callMZnuk2LK(long longValue, Object object, int intValue) {
        N.MZnuk2LK(longValue, object, intValue);
    }

    /**
     * Identical signature to the method above; only the N target differs, so picking the wrong one
     * of the two compiles without complaint.
     */
    public static void callMqNJnYjG(long longValue, Object object, int intValue) {
        N.MqNJnYjG(longValue, object, intValue);
    }

    /**
     * Forwards five arguments unchanged, in the order long, object, long, boolean, int.
     */
    public static void callMZ5e75rQ(long longValue1, Object object, long longValue2, boolean flag, int intValue) {
        N.MZ5e75rQ(longValue1, object, longValue2, flag, intValue);
    }

    public static void callMssT8yD3(long longValue1, Object object, long longValue2) {
        N.MssT8yD3(longValue1, object, longValue2);
    }

    public static void callMs7JLaGI(long longValue1, Object object, boolean flag, long longValue2) {
        N.Ms7JLaGI(longValue1, object, flag, longValue2);
    }

    /**
     * The long array is passed as the caller's own reference, not copied here.
     */
    public static void callMvng38R0(long longValue, Object object, long[] longs) {
        N.Mvng38R0(longValue, object, longs);
    }

    /**
     * The string array and the other values go to N.MtXZ30qk in order. A null array or string is
     * not checked here.
     */
    public static void callMtXZ30qk(long longValue, Object object, String string1, int intValue, String string2, String[] strings) {
        N.MtXZ30qk(longValue, object, string1, intValue, string2, strings);
    }

    public static void callMKwsFZ4t(long longValue, Object object) {
        N.MKwsFZ4t(longValue, object);
    }

    /**
     * Returns the boolean from N.MaSRwBiO as it is.
     */
    public static boolean callMaSRwBiO() {
        return N.MaSRwBiO();
    }

    /**
     * Returns the boolean from N.Mhd7DRFo. It has the same empty signature as the method above, so
     * the two can be confused without a compile error.
     */
    public static boolean callMhd7DRFo() {
        return N.Mhd7DRFo();
    }

    /**
     * Takes long, object and boolean, a signature several other methods here share. Each reaches a
     * different N method, so the name alone selects the target.
     */
    public static void callMLbdlqMF(long longValue, Object object, boolean flag) {
        N.MLbdlqMF(longValue, object, flag);
    }

    public static void callMsdsMkiz(long longValue, Object object, String string, int intValue) {
        N.MsdsMkiz(longValue, object, string, intValue);
    }

    public static void callMzV1TXLS() {
        N.MzV1TXLS();
    }

    /**
     * Returns the boolean from N.MYRRygif. The object array and both int arrays go by reference,
     * and the two int arrays can be swapped without a compile error.
     */
    public static boolean callMYRRygif(long longValue, Object object, Object[] objects, int[] ints1, int[] ints2, boolean flag) {
        return N.MYRRygif(longValue, object, objects, ints1, ints2, flag);
    }

    public static void callMy0p82p4(long longValue, Object object, boolean flag) {
        N.My0p82p4(longValue, object, flag);
    }

    /**
     * Returns the long that N.MagNlhNv gives for the object, with nothing else passed.
     */
    public static long callMagNlhNv(Object object) {
        return N.MagNlhNv(object);
    }

    public static void callMwZrRAIG(long longValue, Object object, String string1, String string2) {
        N.MwZrRAIG(longValue, object, string1, string2);
    }

    public static void callMsf3H5kQ(long longValue, Object object, int intValue) {
        N.Msf3H5kQ(longValue, object, intValue);
    }

    /**
     * Passes thirteen arguments in order. The six ints and five strings can be reordered by
     * mistake without a compile error, so callers must match the order N.Mhk1t9AY takes exactly.
     */
    public static void callMhk1t9AY(long longValue, Object object, int intValue1, int intValue2, String string1, int intValue3, String string2, String string3, String string4, String string5, int intValue4, int intValue5, int intValue6) {
        N.Mhk1t9AY(longValue, object, intValue1, intValue2, string1, intValue3, string2, string3, string4, string5, intValue4, intValue5, intValue6);
    }

    /**
     * The two objects flank the string array. Their positions matter to N.MKu8Zh_d and are not
     * checked by type.
     */
    public static void callMKu8Zh_d(long longValue, Object object1, String[] strings, Object object2, int intValue1, int intValue2, boolean flag) {
        N.MKu8Zh_d(longValue, object1, strings, object2, intValue1, intValue2, flag);
    }

    public static void callM4rPfgYd(long longValue, Object object, int intValue) {
        N.M4rPfgYd(longValue, object, intValue);
    }

    /**
     * The int comes before the string array and the second object, in the order N.MKYiSehZ takes
     * them.
     */
    public static void callMKYiSehZ(long longValue, Object object1, int intValue, String[] strings, Object object2) {
        N.MKYiSehZ(longValue, object1, intValue, strings, object2);
    }

    public static void callMlH8$Rpg(long longValue, Object object, boolean flag) {
        N.MlH8$Rpg(longValue, object, flag);
    }

    public static void callMKRYs$fc(long longValue, Object object) {
        N.MKRYs$fc(longValue, object);
    }

    public static void callMyweRqSS() {
        N.MyweRqSS();
    }

    /**
     * Returns the string from N.MVlvYo_c unchanged, so a null result reaches the caller as null.
     */
    public static String callMVlvYo_c() {
        return N.MVlvYo_c();
    }

    /**
     * Puts the object first and returns a long, unlike most methods here that take an object,
     * which put the long first.
     */
    public static long callM89UGLMC(Object object, long longValue1, long longValue2) {
        return N.M89UGLMC(object, longValue1, longValue2);
    }

    /**
     * Passes long, object, int and boolean in that order, and returns nothing.
     */
    public static void callMYsxiVBk(long longValue, Object object, int intValue, boolean flag) {
        N.MYsxiVBk(longValue, object, intValue, flag);
    }

    public static void callM3Tck9nA(long longValue, Object object) {
        N.M3Tck9nA(longValue, object);
    }

    public static void callMx3T_YwB(long longValue) {
        N.Mx3T_YwB(longValue);
    }

    /**
     * Returns the long from N.MnXVOzVo across thirteen arguments. Its four booleans and five ints
     * are easy to misplace, since their types alone do not fix their positions.
     */
    public static long callMnXVOzVo(Object object, long longValue1, String string, int intValue1, int intValue2, boolean flag1, boolean flag2, boolean flag3, int intValue3, boolean flag4, int intValue4, int intValue5, long longValue2) {
        return N.MnXVOzVo(object, longValue1, string, intValue1, intValue2, flag1, flag2, flag3, intValue3, flag4, intValue4, intValue5, longValue2);
    }

    /**
     * Returns the boolean from N.MfdvbiJC for the long, the object and the string.
     */
    public static boolean callMfdvbiJC(long longValue, Object object, String string) {
        return N.MfdvbiJC(longValue, object, string);
    }

    /**
     * Returns the boolean from N.MtJFji5x. The two strings can be swapped without a compile error.
     */
    public static boolean callMtJFji5x(long longValue, Object object, String string1, String string2) {
        return N.MtJFji5x(longValue, object, string1, string2);
    }

    public static void callMv2a151P(long longValue, Object object) {
        N.Mv2a151P(longValue, object);
    }

    public static void callMhCyx70S(long longValue, Object object) {
        N.MhCyx70S(longValue, object);
    }

    /**
     * Returns the boolean from N.MJbYA4in. The two objects, and likewise the two ints, can each be
     * swapped without a compile error.
     */
    public static boolean callMJbYA4in(long longValue, Object object1, Object object2, int intValue1, int intValue2) {
        return N.MJbYA4in(longValue, object1, object2, intValue1, intValue2);
    }

    public static void callMIb9tt7_(long longValue, Object object, boolean flag) {
        N.MIb9tt7_(longValue, object, flag);
    }

    public static void callM3xsE8SK(long longValue, Object object) {
        N.M3xsE8SK(longValue, object);
    }

    public static void callMzKjGz9N(long longValue, Object object) {
        N.MzKjGz9N(longValue, object);
    }

    public static void callM2jrbUOP(long longValue, Object object, String string1, String string2) {
        N.M2jrbUOP(longValue, object, string1, string2);
    }

    public static void callMjbEhTZs(long longValue, Object object) {
        N.MjbEhTZs(longValue, object);
    }

    /**
     * Three ints follow the long and the object, in the order N.M4C6WZaz takes them.
     */
    public static void callM4C6WZaz(long longValue, Object object, int intValue1, int intValue2, int intValue3) {
        N.M4C6WZaz(longValue, object, intValue1, intValue2, intValue3);
    }

    public static void callMaFGwSbC(long longValue, Object object, int intValue) {
        N.MaFGwSbC(longValue, object, intValue);
    }

    public static void callML2WrLQ6(long longValue1, Object object, long longValue2) {
        N.ML2WrLQ6(longValue1, object, longValue2);
    }

    public static void callMC7pScOk(long longValue, Object object, int intValue) {
        N.MC7pScOk(longValue, object, intValue);
    }

    public static void callMor7A21H(long longValue, Object object, String string1, String string2) {
        N.Mor7A21H(longValue, object, string1, string2);
    }

    /**
     * Two objects after the long; swapping them compiles, so their order rests on the caller.
     */
    public static void callMmSvKAJE(long longValue, Object object1, Object object2) {
        N.MmSvKAJE(longValue, object1, object2);
    }

    /**
     * Returns the long from N.Mmo_MQVE. Its eighteen arguments include six strings and eight
     * booleans whose positions the types cannot check, and it takes no object.
     */
    public static long callMmo_MQVE(String string1, String string2, boolean flag1, String string3, boolean flag2, boolean flag3, boolean flag4, int intValue1, long longValue1, String string4, long longValue2, boolean flag5, boolean flag6, boolean flag7, boolean flag8, String string5, String string6, int intValue2) {
        return N.Mmo_MQVE(string1, string2, flag1, string3, flag2, flag3, flag4, intValue1, longValue1, string4, longValue2, flag5, flag6, flag7, flag8, string5, string6, intValue2);
    }

    public static void callM6WZ7Wt0(long longValue, String string, int intValue1, int intValue2) {
        N.M6WZ7Wt0(longValue, string, intValue1, intValue2);
    }

    /**
     * Passes the array of byte arrays as the outer reference; neither it nor its inner arrays are
     * copied here.
     */
    public static void callMkx3KULb(long longValue1, String string, byte[][] byteArrays, boolean flag, long longValue2) {
        N.Mkx3KULb(longValue1, string, byteArrays, flag, longValue2);
    }

    /**
     * Gives the long that N.MuixiOYs returns for the long passed in, without change.
     */
    public static long callMuixiOYs(long longValue) {
        return N.MuixiOYs(longValue);
    }

    public static void callMRbsmdgu(long longValue, String string) {
        N.MRbsmdgu(longValue, string);
    }

    public static void callMtcJpO95(long longValue, boolean flag) {
        N.MtcJpO95(longValue, flag);
    }

    public static void callM91PEePw(long longValue, String string) {
        N.M91PEePw(longValue, string);
    }

    /**
     * Passes the array of byte arrays by reference to N.MPSDM6Fi, with nothing returned.
     */
    public static void callMPSDM6Fi(long longValue, byte[][] byteArrays) {
        N.MPSDM6Fi(longValue, byteArrays);
    }

    /**
     * A string array, then two byte arrays, all passed by reference. The two byte arrays can be
     * swapped without a compile error.
     */
    public static void callMTZ7mkhc(long longValue, String[] strings, byte[] bytes1, byte[] bytes2) {
        N.MTZ7mkhc(longValue, strings, bytes1, bytes2);
    }

    public static void callMOF$UaiJ(long longValue, String string) {
        N.MOF$UaiJ(longValue, string);
    }

    public static void callMgj4Pmlq(long longValue, String string) {
        N.Mgj4Pmlq(longValue, string);
    }

    public static void callMz2XAXls(long longValue, int intValue) {
        N.Mz2XAXls(longValue, intValue);
    }

    public static void callMjS9m1YQ(long longValue) {
        N.MjS9m1YQ(longValue);
    }

    /**
     * Returns the long array from N.MlOQJZ8w as the same reference, so a null result reaches the
     * caller as null.
     */
    public static long[] callMlOQJZ8w() {
        return N.MlOQJZ8w();
    }

    /**
     * Returns the int that N.MyyJ5zsH gives for the int passed in.
     */
    public static int callMyyJ5zsH(int intValue) {
        return N.MyyJ5zsH(intValue);
    }

    public static void callMdu$OLLN(long longValue, Object object) {
        N.Mdu$OLLN(longValue, object);
    }

    public static void callMryGlWzK(long longValue, Object object, boolean flag) {
        N.MryGlWzK(longValue, object, flag);
    }

    public static void callMWOUQ7KG(long longValue, Object object, boolean flag) {
        N.MWOUQ7KG(longValue, object, flag);
    }

    /**
     * Like the method taking a string array and two byte arrays, but with the object placed after
     * the long.
     */
    public static void callMWb1lJ5e(long longValue, Object object, String[] strings, byte[] bytes1, byte[] bytes2) {
        N.MWb1lJ5e(longValue, object, strings, bytes1, bytes2);
    }

    public static void callMK0SE_Ub(long longValue, Object object) {
        N.MK0SE_Ub(longValue, object);
    }

    public static void callMcfn2q8$(long longValue, Object object, String string) {
        N.Mcfn2q8$(longValue, object, string);
    }

    public static void callMj4Pi_Pa(long longValue, Object object, String string) {
        N.Mj4Pi_Pa(longValue, object, string);
    }

    /**
     * Two objects then a string after the long; the objects are interchangeable by type.
     */
    public static void callMRTGlzo1(long longValue, Object object1, Object object2, String string) {
        N.MRTGlzo1(longValue, object1, object2, string);
    }

    public static void callMBtj30QU(long longValue, Object object, String string, int intValue) {
        N.MBtj30QU(longValue, object, string, intValue);
    }

    public static void callMWO0Al6e(long longValue, Object object1, Object object2) {
        N.MWO0Al6e(longValue, object1, object2);
    }

    public static void callMH0muaR3(long longValue, Object object, String string1, int intValue, String string2) {
        N.MH0muaR3(longValue, object, string1, intValue, string2);
    }

    public static void callMlH1XMiR(long longValue, Object object, String string) {
        N.MlH1XMiR(longValue, object, string);
    }

    public static void callMA5SsGAv(long longValue, Object object, String[] strings, int intValue1, int intValue2) {
        N.MA5SsGAv(longValue, object, strings, intValue1, intValue2);
    }

    /**
     * Six strings follow the long and the object, passed in order; because they share a type, a
     * misordering is not caught.
     */
    public static void callMvNr6crm(long longValue, Object object, String string1, String string2, String string3, String string4, String string5, String string6) {
        N.MvNr6crm(longValue, object, string1, string2, string3, string4, string5, string6);
    }

    /**
     * Ten strings follow the long and the object, in the order N.MqjX8qD1 takes them, with no
     * check of any.
     */
    public static void callMqjX8qD1(long longValue, Object object, String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10) {
        N.MqjX8qD1(longValue, object, string1, string2, string3, string4, string5, string6, string7, string8, string9, string10);
    }

    public static void callMe3xdZoU(long longValue1, Object object, long longValue2) {
        N.Me3xdZoU(longValue1, object, longValue2);
    }

    /**
     * Eight longs follow the object; with the first long, that makes nine long arguments, all
     * interchangeable by type.
     */
    public static void callMIs1FVFz(long longValue1, Object object, long longValue2, long longValue3, long longValue4, long longValue5, long longValue6, long longValue7, long longValue8, long longValue9) {
        N.MIs1FVFz(longValue1, object, longValue2, longValue3, longValue4, longValue5, longValue6, longValue7, longValue8, longValue9);
    }

    public static void callMhbNiNFL(long longValue, Object object, String string1, String string2) {
        N.MhbNiNFL(longValue, object, string1, string2);
    }

    /**
     * Two booleans and four strings are interleaved after the object; each keeps the position
     * given by the caller.
     */
    public static void callM2ni33Tk(long longValue, Object object, boolean flag1, String string1, String string2, String string3, boolean flag2, String string4) {
        N.M2ni33Tk(longValue, object, flag1, string1, string2, string3, flag2, string4);
    }

    public static void callMSZRp0xI(long longValue, Object object, String string) {
        N.MSZRp0xI(longValue, object, string);
    }

    public static void callMbnl3sIw(long longValue, Object object, boolean flag) {
        N.Mbnl3sIw(longValue, object, flag);
    }

    public static void callMAl9i79w(long longValue, Object object) {
        N.MAl9i79w(longValue, object);
    }

    public static void callMksRT8QX(long longValue, Object object, int intValue) {
        N.MksRT8QX(longValue, object, intValue);
    }

    public static void callMaSOyuXL(long longValue, Object object) {
        N.MaSOyuXL(longValue, object);
    }

    public static void callMPONMQm_(long longValue, Object object, String string) {
        N.MPONMQm_(longValue, object, string);
    }

    /**
     * Returns the boolean from N.MLLAskZ0 for the long and the object.
     */
    public static boolean callMLLAskZ0(long longValue, Object object) {
        return N.MLLAskZ0(longValue, object);
    }

    /**
     * Takes the object first, then the long, and returns the long from N.MRAGjNeT unchanged.
     */
    public static long callMRAGjNeT(Object object, long longValue) {
        return N.MRAGjNeT(object, longValue);
    }

    /**
     * Eleven arguments in mixed order. The three longs, three ints and three strings each share a
     * type, so only the caller keeps their positions right.
     */
    public static void callMWq0tMul(long longValue1, Object object, int intValue1, String string1, long longValue2, int intValue2, long longValue3, String string2, int intValue3, String string3, boolean flag) {
        N.MWq0tMul(longValue1, object, intValue1, string1, longValue2, intValue2, longValue3, string2, intValue3, string3, flag);
    }

    public static void callMVrBbeuj(long longValue, Object object, boolean flag) {
        N.MVrBbeuj(longValue, object, flag);
    }

    public static void callM14GZgiH(long longValue, Object object) {
        N.M14GZgiH(longValue, object);
    }

    public static void callMRnDfpSi(long longValue, Object object, String string) {
        N.MRnDfpSi(longValue, object, string);
    }

    public static void callMRfZ_7V_(long longValue, Object object1, Object object2) {
        N.MRfZ_7V_(longValue, object1, object2);
    }

    public static void callMCzpxGQD(long longValue, Object object) {
        N.MCzpxGQD(longValue, object);
    }

    public static void callMgN9hn8A(long longValue, Object object, String string) {
        N.MgN9hn8A(longValue, object, string);
    }

    public static void callMKmGe$35(long longValue, Object object, String string1, String string2) {
        N.MKmGe$35(longValue, object, string1, string2);
    }

    public static void callMzisx1kZ(long longValue, Object object, String string1, String string2) {
        N.Mzisx1kZ(longValue, object, string1, string2);
    }

    /**
     * Returns the long from N.MPJAsrFC. The string array sits between the first int and the last
     * three ints.
     */
    public static long callMPJAsrFC(Object object, long longValue, int intValue1, String[] strings, int intValue2, int intValue3, int intValue4) {
        return N.MPJAsrFC(object, longValue, intValue1, strings, intValue2, intValue3, intValue4);
    }

    public static void callMLiR9ZbW(long longValue, Object object) {
        N.MLiR9ZbW(longValue, object);
    }

    public static void callM6$xRvea(long longValue, Object object) {
        N.M6$xRvea(longValue, object);
    }

    /**
     * Like every method above, it keeps no state, and this class sets no precondition on when it
     * is called.
     */
    public static void callMDZjmtTn(long longValue, Object object, String string1, String string2) {
        N.MDZjmtTn(longValue, object, string1, string2);
    }

    static {
        // Each static final field must be assigned exactly once before class initialisation ends;
        // both flags get false here.
        debugEnabled = false;
        traceEnabled = false;
    }
}
