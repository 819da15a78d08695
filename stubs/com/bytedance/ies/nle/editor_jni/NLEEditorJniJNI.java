// Stand-in for the NLE video-editing engine's JNI entry points (SWIG) for its model classes: the native engine is not here, so each entry point
// does nothing and answers 0, false or null (no native object is ever made).
package com.bytedance.ies.nle.editor_jni;

/**
 * Each entry point is a plain Java method with a fixed answer, whereas SWIG generates these as
 * native methods backed by the engine's library, and no argument is read, including each pointer
 * a0. The new_ calls answer pointer 0, and the delete_ calls release nothing. The containers
 * disagree with themselves: isEmpty answers false while sizeImpl and doSize answer 0, and doGet
 * answers 0 for any index, in range or not. Iterator isNot answers false for any pair, so a walk
 * that runs while isNot holds never starts, and getKey and the string getValue calls answer null.
 */
public class NLEEditorJniJNI {

    public static String MapStrNLENodeSPtrConst_Iterator_getKey(long a0, MapStrNLENodeSPtrConst.Iterator a1) { return null; }
    public static long MapStrNLENodeSPtrConst_Iterator_getNextUnchecked(long a0, MapStrNLENodeSPtrConst.Iterator a1) { return 0; }
    public static long MapStrNLENodeSPtrConst_Iterator_getValue(long a0, MapStrNLENodeSPtrConst.Iterator a1) { return 0; }
    public static boolean MapStrNLENodeSPtrConst_Iterator_isNot(long a0, MapStrNLENodeSPtrConst.Iterator a1, long a2, MapStrNLENodeSPtrConst.Iterator a3) { return false; }
    public static long MapStrNLENodeSPtrConst_Iterator_setValue(long a0, MapStrNLENodeSPtrConst.Iterator a1, long a2, NLENode a3) { return 0; }
    public static long MapStrNLENodeSPtrConst_begin(long a0, MapStrNLENodeSPtrConst a1) { return 0; }
    public static long MapStrNLENodeSPtrConst_clear(long a0, MapStrNLENodeSPtrConst a1) { return 0; }
    public static boolean MapStrNLENodeSPtrConst_containsImpl(long a0, MapStrNLENodeSPtrConst a1, String a2) { return false; }
    public static long MapStrNLENodeSPtrConst_end(long a0, MapStrNLENodeSPtrConst a1) { return 0; }
    public static long MapStrNLENodeSPtrConst_find(long a0, MapStrNLENodeSPtrConst a1, String a2) { return 0; }
    public static boolean MapStrNLENodeSPtrConst_isEmpty(long a0, MapStrNLENodeSPtrConst a1) { return false; }
    public static long MapStrNLENodeSPtrConst_putUnchecked(long a0, MapStrNLENodeSPtrConst a1, String a2, long a3, NLENode a4) { return 0; }
    public static long MapStrNLENodeSPtrConst_removeUnchecked(long a0, MapStrNLENodeSPtrConst a1, long a2, MapStrNLENodeSPtrConst.Iterator a3) { return 0; }
    public static int MapStrNLENodeSPtrConst_sizeImpl(long a0, MapStrNLENodeSPtrConst a1) { return 0; }
    public static String MapStrNLENodeSPtr_Iterator_getKey(long a0, MapStrNLENodeSPtr.Iterator a1) { return null; }
    public static long MapStrNLENodeSPtr_Iterator_getNextUnchecked(long a0, MapStrNLENodeSPtr.Iterator a1) { return 0; }
    public static long MapStrNLENodeSPtr_Iterator_getValue(long a0, MapStrNLENodeSPtr.Iterator a1) { return 0; }
    public static boolean MapStrNLENodeSPtr_Iterator_isNot(long a0, MapStrNLENodeSPtr.Iterator a1, long a2, MapStrNLENodeSPtr.Iterator a3) { return false; }
    public static long MapStrNLENodeSPtr_Iterator_setValue(long a0, MapStrNLENodeSPtr.Iterator a1, long a2, NLENode a3) { return 0; }
    public static long MapStrNLENodeSPtr_begin(long a0, MapStrNLENodeSPtr a1) { return 0; }
    public static long MapStrNLENodeSPtr_clear(long a0, MapStrNLENodeSPtr a1) { return 0; }
    public static boolean MapStrNLENodeSPtr_containsImpl(long a0, MapStrNLENodeSPtr a1, String a2) { return false; }
    public static long MapStrNLENodeSPtr_end(long a0, MapStrNLENodeSPtr a1) { return 0; }
    public static long MapStrNLENodeSPtr_find(long a0, MapStrNLENodeSPtr a1, String a2) { return 0; }
    public static boolean MapStrNLENodeSPtr_isEmpty(long a0, MapStrNLENodeSPtr a1) { return false; }
    public static long MapStrNLENodeSPtr_putUnchecked(long a0, MapStrNLENodeSPtr a1, String a2, long a3, NLENode a4) { return 0; }
    public static long MapStrNLENodeSPtr_removeUnchecked(long a0, MapStrNLENodeSPtr a1, long a2, MapStrNLENodeSPtr.Iterator a3) { return 0; }
    public static int MapStrNLENodeSPtr_sizeImpl(long a0, MapStrNLENodeSPtr a1) { return 0; }
    public static String MapStrStr_Iterator_getKey(long a0, MapStrStr.Iterator a1) { return null; }
    public static long MapStrStr_Iterator_getNextUnchecked(long a0, MapStrStr.Iterator a1) { return 0; }
    public static String MapStrStr_Iterator_getValue(long a0, MapStrStr.Iterator a1) { return null; }
    public static boolean MapStrStr_Iterator_isNot(long a0, MapStrStr.Iterator a1, long a2, MapStrStr.Iterator a3) { return false; }
    public static long MapStrStr_Iterator_setValue(long a0, MapStrStr.Iterator a1, String a2) { return 0; }
    public static long MapStrStr_begin(long a0, MapStrStr a1) { return 0; }
    public static long MapStrStr_clear(long a0, MapStrStr a1) { return 0; }
    public static boolean MapStrStr_containsImpl(long a0, MapStrStr a1, String a2) { return false; }
    public static long MapStrStr_end(long a0, MapStrStr a1) { return 0; }
    public static long MapStrStr_find(long a0, MapStrStr a1, String a2) { return 0; }
    public static boolean MapStrStr_isEmpty(long a0, MapStrStr a1) { return false; }
    public static long MapStrStr_putUnchecked(long a0, MapStrStr a1, String a2, String a3) { return 0; }
    public static long MapStrStr_removeUnchecked(long a0, MapStrStr a1, long a2, MapStrStr.Iterator a3) { return 0; }
    public static int MapStrStr_sizeImpl(long a0, MapStrStr a1) { return 0; }
    public static long NLEAIMatting_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLEAIMatting_clone(long a0, NLEAIMatting a1) { return 0; }
    public static long NLEAudioEffectAdjustParamsInfo_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLEAudioEffectAdjustParamsInfo_clone(long a0, NLEAudioEffectAdjustParamsInfo a1) { return 0; }
    public static long NLESegmentBrickEffect_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentBrickEffect_clone(long a0, NLESegmentBrickEffect a1) { return 0; }
    public static long NLESegmentBrushSticker_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentBrushSticker_clone(long a0, NLESegmentBrushSticker a1) { return 0; }
    public static long NLESegmentCherEffect_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentCherEffect_clone(long a0, NLESegmentCherEffect a1) { return 0; }
    public static long NLESegmentChromaChannel_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentChromaChannel_clone(long a0, NLESegmentChromaChannel a1) { return 0; }
    public static long NLESegmentColor_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentColor_clone(long a0, NLESegmentColor a1) { return 0; }
    public static long NLESegmentComposerFilter_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentComposerFilter_clone(long a0, NLESegmentComposerFilter a1) { return 0; }
    public static long NLESegmentComposite_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentComposite_clone(long a0, NLESegmentComposite a1) { return 0; }
    public static long NLESegmentEffectSticker_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentEffectSticker_clone(long a0, NLESegmentEffectSticker a1) { return 0; }
    public static long NLESegmentEffect_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentEffect_clone(long a0, NLESegmentEffect a1) { return 0; }
    public static long NLESegmentEmojiSticker_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentEmojiSticker_clone(long a0, NLESegmentEmojiSticker a1) { return 0; }
    public static long NLESegmentFilter_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentFilter_clone(long a0, NLESegmentFilter a1) { return 0; }
    public static long NLESegmentGIF_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentGIF_clone(long a0, NLESegmentGIF a1) { return 0; }
    public static long NLESegmentHDRFilter_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentHDRFilter_clone(long a0, NLESegmentHDRFilter a1) { return 0; }
    public static long NLESegmentHSLFilter_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentHSLFilter_clone(long a0, NLESegmentHSLFilter a1) { return 0; }
    public static long NLESegmentImageSticker_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentImageSticker_clone(long a0, NLESegmentImageSticker a1) { return 0; }
    public static long NLESegmentImageVideoAnimation_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentImageVideoAnimation_clone(long a0, NLESegmentImageVideoAnimation a1) { return 0; }
    public static long NLESegmentImage_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentImage_clone(long a0, NLESegmentImage a1) { return 0; }
    public static long NLESegmentInfoSticker_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentInfoSticker_clone(long a0, NLESegmentInfoSticker a1) { return 0; }
    public static long NLESegmentIntegrationFilter_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentIntegrationFilter_clone(long a0, NLESegmentIntegrationFilter a1) { return 0; }
    public static long NLESegmentMV_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentMV_clone(long a0, NLESegmentMV a1) { return 0; }
    public static long NLESegmentMask_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentMask_clone(long a0, NLESegmentMask a1) { return 0; }
    public static long NLESegmentSticker_SWIGSmartPtrUpcast(long a0) { return 0; }
    public static long NLESegmentSticker_clone(long a0, NLESegmentSticker a1) { return 0; }
    public static String UnorderedMapStrStr_Iterator_getKey(long a0, UnorderedMapStrStr.Iterator a1) { return null; }
    public static long UnorderedMapStrStr_Iterator_getNextUnchecked(long a0, UnorderedMapStrStr.Iterator a1) { return 0; }
    public static String UnorderedMapStrStr_Iterator_getValue(long a0, UnorderedMapStrStr.Iterator a1) { return null; }
    public static boolean UnorderedMapStrStr_Iterator_isNot(long a0, UnorderedMapStrStr.Iterator a1, long a2, UnorderedMapStrStr.Iterator a3) { return false; }
    public static long UnorderedMapStrStr_Iterator_setValue(long a0, UnorderedMapStrStr.Iterator a1, String a2) { return 0; }
    public static long UnorderedMapStrStr_begin(long a0, UnorderedMapStrStr a1) { return 0; }
    public static long UnorderedMapStrStr_clear(long a0, UnorderedMapStrStr a1) { return 0; }
    public static boolean UnorderedMapStrStr_containsImpl(long a0, UnorderedMapStrStr a1, String a2) { return false; }
    public static long UnorderedMapStrStr_end(long a0, UnorderedMapStrStr a1) { return 0; }
    public static long UnorderedMapStrStr_find(long a0, UnorderedMapStrStr a1, String a2) { return 0; }
    public static boolean UnorderedMapStrStr_isEmpty(long a0, UnorderedMapStrStr a1) { return false; }
    public static long UnorderedMapStrStr_putUnchecked(long a0, UnorderedMapStrStr a1, String a2, String a3) { return 0; }
    public static long UnorderedMapStrStr_removeUnchecked(long a0, UnorderedMapStrStr a1, long a2, UnorderedMapStrStr.Iterator a3) { return 0; }
    public static int UnorderedMapStrStr_sizeImpl(long a0, UnorderedMapStrStr a1) { return 0; }
    public static long VecDouble_clear(long a0, VecDouble a1) { return 0; }
    public static long VecDouble_doAdd__SWIG_0(long a0, VecDouble a1, double a2) { return 0; }
    public static long VecDouble_doAdd__SWIG_1(long a0, VecDouble a1, int a2, double a3) { return 0; }
    public static long VecDouble_doGet(long a0, VecDouble a1, int a2) { return 0; }
    public static long VecDouble_doRemove(long a0, VecDouble a1, int a2) { return 0; }
    public static long VecDouble_doRemoveRange(long a0, VecDouble a1, int a2, int a3) { return 0; }
    public static long VecDouble_doSet(long a0, VecDouble a1, int a2, double a3) { return 0; }
    public static int VecDouble_doSize(long a0, VecDouble a1) { return 0; }
    public static boolean VecDouble_isEmpty(long a0, VecDouble a1) { return false; }
    public static long VecFloat_clear(long a0, VecFloat a1) { return 0; }
    public static long VecFloat_doAdd__SWIG_0(long a0, VecFloat a1, float a2) { return 0; }
    public static long VecFloat_doAdd__SWIG_1(long a0, VecFloat a1, int a2, float a3) { return 0; }
    public static long VecFloat_doGet(long a0, VecFloat a1, int a2) { return 0; }
    public static long VecFloat_doRemove(long a0, VecFloat a1, int a2) { return 0; }
    public static long VecFloat_doRemoveRange(long a0, VecFloat a1, int a2, int a3) { return 0; }
    public static long VecFloat_doSet(long a0, VecFloat a1, int a2, float a3) { return 0; }
    public static int VecFloat_doSize(long a0, VecFloat a1) { return 0; }
    public static boolean VecFloat_isEmpty(long a0, VecFloat a1) { return false; }
    public static long VecInt_clear(long a0, VecInt a1) { return 0; }
    public static long VecInt_doAdd__SWIG_0(long a0, VecInt a1, int a2) { return 0; }
    public static long VecInt_doAdd__SWIG_1(long a0, VecInt a1, int a2, int a3) { return 0; }
    public static int VecInt_doGet(long a0, VecInt a1, int a2) { return 0; }
    public static int VecInt_doRemove(long a0, VecInt a1, int a2) { return 0; }
    public static long VecInt_doRemoveRange(long a0, VecInt a1, int a2, int a3) { return 0; }
    public static int VecInt_doSet(long a0, VecInt a1, int a2, int a3) { return 0; }
    public static int VecInt_doSize(long a0, VecInt a1) { return 0; }
    public static boolean VecInt_isEmpty(long a0, VecInt a1) { return false; }
    public static long VecLongLong_clear(long a0, VecLongLong a1) { return 0; }
    public static long VecLongLong_doAdd__SWIG_0(long a0, VecLongLong a1, long a2) { return 0; }
    public static long VecLongLong_doAdd__SWIG_1(long a0, VecLongLong a1, int a2, long a3) { return 0; }
    public static long VecLongLong_doGet(long a0, VecLongLong a1, int a2) { return 0; }
    public static long VecLongLong_doRemove(long a0, VecLongLong a1, int a2) { return 0; }
    public static long VecLongLong_doRemoveRange(long a0, VecLongLong a1, int a2, int a3) { return 0; }
    public static long VecLongLong_doSet(long a0, VecLongLong a1, int a2, long a3) { return 0; }
    public static int VecLongLong_doSize(long a0, VecLongLong a1) { return 0; }
    public static boolean VecLongLong_isEmpty(long a0, VecLongLong a1) { return false; }
    public static long VecNLEAudioEffectAdjustParamsInfo_clear(long a0, VecNLEAudioEffectAdjustParamsInfo a1) { return 0; }
    public static long VecNLEAudioEffectAdjustParamsInfo_doAdd__SWIG_0(long a0, VecNLEAudioEffectAdjustParamsInfo a1, long a2, NLEAudioEffectAdjustParamsInfo a3) { return 0; }
    public static long VecNLEAudioEffectAdjustParamsInfo_doAdd__SWIG_1(long a0, VecNLEAudioEffectAdjustParamsInfo a1, int a2, long a3, NLEAudioEffectAdjustParamsInfo a4) { return 0; }
    public static long VecNLEAudioEffectAdjustParamsInfo_doGet(long a0, VecNLEAudioEffectAdjustParamsInfo a1, int a2) { return 0; }
    public static long VecNLEAudioEffectAdjustParamsInfo_doRemove(long a0, VecNLEAudioEffectAdjustParamsInfo a1, int a2) { return 0; }
    public static long VecNLEAudioEffectAdjustParamsInfo_doRemoveRange(long a0, VecNLEAudioEffectAdjustParamsInfo a1, int a2, int a3) { return 0; }
    public static long VecNLEAudioEffectAdjustParamsInfo_doSet(long a0, VecNLEAudioEffectAdjustParamsInfo a1, int a2, long a3, NLEAudioEffectAdjustParamsInfo a4) { return 0; }
    public static int VecNLEAudioEffectAdjustParamsInfo_doSize(long a0, VecNLEAudioEffectAdjustParamsInfo a1) { return 0; }
    public static boolean VecNLEAudioEffectAdjustParamsInfo_isEmpty(long a0, VecNLEAudioEffectAdjustParamsInfo a1) { return false; }
    public static long VecNLEFilterSPtrConst_clear(long a0, VecNLEFilterSPtrConst a1) { return 0; }
    public static long VecNLEFilterSPtrConst_doAdd__SWIG_0(long a0, VecNLEFilterSPtrConst a1, long a2, NLEFilter a3) { return 0; }
    public static long VecNLEFilterSPtrConst_doAdd__SWIG_1(long a0, VecNLEFilterSPtrConst a1, int a2, long a3, NLEFilter a4) { return 0; }
    public static long VecNLEFilterSPtrConst_doGet(long a0, VecNLEFilterSPtrConst a1, int a2) { return 0; }
    public static long VecNLEFilterSPtrConst_doRemove(long a0, VecNLEFilterSPtrConst a1, int a2) { return 0; }
    public static long VecNLEFilterSPtrConst_doRemoveRange(long a0, VecNLEFilterSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLEFilterSPtrConst_doSet(long a0, VecNLEFilterSPtrConst a1, int a2, long a3, NLEFilter a4) { return 0; }
    public static int VecNLEFilterSPtrConst_doSize(long a0, VecNLEFilterSPtrConst a1) { return 0; }
    public static boolean VecNLEFilterSPtrConst_isEmpty(long a0, VecNLEFilterSPtrConst a1) { return false; }
    public static long VecNLEFilterSPtr_clear(long a0, VecNLEFilterSPtr a1) { return 0; }
    public static long VecNLEFilterSPtr_doAdd__SWIG_0(long a0, VecNLEFilterSPtr a1, long a2, NLEFilter a3) { return 0; }
    public static long VecNLEFilterSPtr_doAdd__SWIG_1(long a0, VecNLEFilterSPtr a1, int a2, long a3, NLEFilter a4) { return 0; }
    public static long VecNLEFilterSPtr_doGet(long a0, VecNLEFilterSPtr a1, int a2) { return 0; }
    public static long VecNLEFilterSPtr_doRemove(long a0, VecNLEFilterSPtr a1, int a2) { return 0; }
    public static long VecNLEFilterSPtr_doRemoveRange(long a0, VecNLEFilterSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEFilterSPtr_doSet(long a0, VecNLEFilterSPtr a1, int a2, long a3, NLEFilter a4) { return 0; }
    public static int VecNLEFilterSPtr_doSize(long a0, VecNLEFilterSPtr a1) { return 0; }
    public static boolean VecNLEFilterSPtr_isEmpty(long a0, VecNLEFilterSPtr a1) { return false; }
    public static long VecNLEKeyframeGraphValue_clear(long a0, VecNLEKeyframeGraphValue a1) { return 0; }
    public static long VecNLEKeyframeGraphValue_doAdd__SWIG_0(long a0, VecNLEKeyframeGraphValue a1, long a2, NLEKeyframeGraphValue a3) { return 0; }
    public static long VecNLEKeyframeGraphValue_doAdd__SWIG_1(long a0, VecNLEKeyframeGraphValue a1, int a2, long a3, NLEKeyframeGraphValue a4) { return 0; }
    public static long VecNLEKeyframeGraphValue_doGet(long a0, VecNLEKeyframeGraphValue a1, int a2) { return 0; }
    public static long VecNLEKeyframeGraphValue_doRemove(long a0, VecNLEKeyframeGraphValue a1, int a2) { return 0; }
    public static long VecNLEKeyframeGraphValue_doRemoveRange(long a0, VecNLEKeyframeGraphValue a1, int a2, int a3) { return 0; }
    public static long VecNLEKeyframeGraphValue_doSet(long a0, VecNLEKeyframeGraphValue a1, int a2, long a3, NLEKeyframeGraphValue a4) { return 0; }
    public static int VecNLEKeyframeGraphValue_doSize(long a0, VecNLEKeyframeGraphValue a1) { return 0; }
    public static boolean VecNLEKeyframeGraphValue_isEmpty(long a0, VecNLEKeyframeGraphValue a1) { return false; }
    public static long VecNLEMVExternalAlgorithmResultSPtrConst_clear(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtrConst_doAdd__SWIG_0(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1, long a2, NLEMVExternalAlgorithmResult a3) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtrConst_doAdd__SWIG_1(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1, int a2, long a3, NLEMVExternalAlgorithmResult a4) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtrConst_doGet(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1, int a2) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtrConst_doRemove(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1, int a2) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtrConst_doRemoveRange(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtrConst_doSet(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1, int a2, long a3, NLEMVExternalAlgorithmResult a4) { return 0; }
    public static int VecNLEMVExternalAlgorithmResultSPtrConst_doSize(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1) { return 0; }
    public static boolean VecNLEMVExternalAlgorithmResultSPtrConst_isEmpty(long a0, VecNLEMVExternalAlgorithmResultSPtrConst a1) { return false; }
    public static long VecNLEMVExternalAlgorithmResultSPtr_clear(long a0, VecNLEMVExternalAlgorithmResultSPtr a1) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtr_doAdd__SWIG_0(long a0, VecNLEMVExternalAlgorithmResultSPtr a1, long a2, NLEMVExternalAlgorithmResult a3) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtr_doAdd__SWIG_1(long a0, VecNLEMVExternalAlgorithmResultSPtr a1, int a2, long a3, NLEMVExternalAlgorithmResult a4) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtr_doGet(long a0, VecNLEMVExternalAlgorithmResultSPtr a1, int a2) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtr_doRemove(long a0, VecNLEMVExternalAlgorithmResultSPtr a1, int a2) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtr_doRemoveRange(long a0, VecNLEMVExternalAlgorithmResultSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEMVExternalAlgorithmResultSPtr_doSet(long a0, VecNLEMVExternalAlgorithmResultSPtr a1, int a2, long a3, NLEMVExternalAlgorithmResult a4) { return 0; }
    public static int VecNLEMVExternalAlgorithmResultSPtr_doSize(long a0, VecNLEMVExternalAlgorithmResultSPtr a1) { return 0; }
    public static boolean VecNLEMVExternalAlgorithmResultSPtr_isEmpty(long a0, VecNLEMVExternalAlgorithmResultSPtr a1) { return false; }
    public static long VecNLEMaskSPtrConst_clear(long a0, VecNLEMaskSPtrConst a1) { return 0; }
    public static long VecNLEMaskSPtrConst_doAdd__SWIG_0(long a0, VecNLEMaskSPtrConst a1, long a2, NLEMask a3) { return 0; }
    public static long VecNLEMaskSPtrConst_doAdd__SWIG_1(long a0, VecNLEMaskSPtrConst a1, int a2, long a3, NLEMask a4) { return 0; }
    public static long VecNLEMaskSPtrConst_doGet(long a0, VecNLEMaskSPtrConst a1, int a2) { return 0; }
    public static long VecNLEMaskSPtrConst_doRemove(long a0, VecNLEMaskSPtrConst a1, int a2) { return 0; }
    public static long VecNLEMaskSPtrConst_doRemoveRange(long a0, VecNLEMaskSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLEMaskSPtrConst_doSet(long a0, VecNLEMaskSPtrConst a1, int a2, long a3, NLEMask a4) { return 0; }
    public static int VecNLEMaskSPtrConst_doSize(long a0, VecNLEMaskSPtrConst a1) { return 0; }
    public static boolean VecNLEMaskSPtrConst_isEmpty(long a0, VecNLEMaskSPtrConst a1) { return false; }
    public static long VecNLEMaskSPtr_clear(long a0, VecNLEMaskSPtr a1) { return 0; }
    public static long VecNLEMaskSPtr_doAdd__SWIG_0(long a0, VecNLEMaskSPtr a1, long a2, NLEMask a3) { return 0; }
    public static long VecNLEMaskSPtr_doAdd__SWIG_1(long a0, VecNLEMaskSPtr a1, int a2, long a3, NLEMask a4) { return 0; }
    public static long VecNLEMaskSPtr_doGet(long a0, VecNLEMaskSPtr a1, int a2) { return 0; }
    public static long VecNLEMaskSPtr_doRemove(long a0, VecNLEMaskSPtr a1, int a2) { return 0; }
    public static long VecNLEMaskSPtr_doRemoveRange(long a0, VecNLEMaskSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEMaskSPtr_doSet(long a0, VecNLEMaskSPtr a1, int a2, long a3, NLEMask a4) { return 0; }
    public static int VecNLEMaskSPtr_doSize(long a0, VecNLEMaskSPtr a1) { return 0; }
    public static boolean VecNLEMaskSPtr_isEmpty(long a0, VecNLEMaskSPtr a1) { return false; }
    public static long VecNLENoiseReductionSPtrConst_clear(long a0, VecNLENoiseReductionSPtrConst a1) { return 0; }
    public static long VecNLENoiseReductionSPtrConst_doAdd__SWIG_0(long a0, VecNLENoiseReductionSPtrConst a1, long a2, NLENoiseReduction a3) { return 0; }
    public static long VecNLENoiseReductionSPtrConst_doAdd__SWIG_1(long a0, VecNLENoiseReductionSPtrConst a1, int a2, long a3, NLENoiseReduction a4) { return 0; }
    public static long VecNLENoiseReductionSPtrConst_doGet(long a0, VecNLENoiseReductionSPtrConst a1, int a2) { return 0; }
    public static long VecNLENoiseReductionSPtrConst_doRemove(long a0, VecNLENoiseReductionSPtrConst a1, int a2) { return 0; }
    public static long VecNLENoiseReductionSPtrConst_doRemoveRange(long a0, VecNLENoiseReductionSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLENoiseReductionSPtrConst_doSet(long a0, VecNLENoiseReductionSPtrConst a1, int a2, long a3, NLENoiseReduction a4) { return 0; }
    public static int VecNLENoiseReductionSPtrConst_doSize(long a0, VecNLENoiseReductionSPtrConst a1) { return 0; }
    public static boolean VecNLENoiseReductionSPtrConst_isEmpty(long a0, VecNLENoiseReductionSPtrConst a1) { return false; }
    public static long VecNLENoiseReductionSPtr_clear(long a0, VecNLENoiseReductionSPtr a1) { return 0; }
    public static long VecNLENoiseReductionSPtr_doAdd__SWIG_0(long a0, VecNLENoiseReductionSPtr a1, long a2, NLENoiseReduction a3) { return 0; }
    public static long VecNLENoiseReductionSPtr_doAdd__SWIG_1(long a0, VecNLENoiseReductionSPtr a1, int a2, long a3, NLENoiseReduction a4) { return 0; }
    public static long VecNLENoiseReductionSPtr_doGet(long a0, VecNLENoiseReductionSPtr a1, int a2) { return 0; }
    public static long VecNLENoiseReductionSPtr_doRemove(long a0, VecNLENoiseReductionSPtr a1, int a2) { return 0; }
    public static long VecNLENoiseReductionSPtr_doRemoveRange(long a0, VecNLENoiseReductionSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLENoiseReductionSPtr_doSet(long a0, VecNLENoiseReductionSPtr a1, int a2, long a3, NLENoiseReduction a4) { return 0; }
    public static int VecNLENoiseReductionSPtr_doSize(long a0, VecNLENoiseReductionSPtr a1) { return 0; }
    public static boolean VecNLENoiseReductionSPtr_isEmpty(long a0, VecNLENoiseReductionSPtr a1) { return false; }
    public static long VecNLEPointSPtrConst_clear(long a0, VecNLEPointSPtrConst a1) { return 0; }
    public static long VecNLEPointSPtrConst_doAdd__SWIG_0(long a0, VecNLEPointSPtrConst a1, long a2, NLEPoint a3) { return 0; }
    public static long VecNLEPointSPtrConst_doAdd__SWIG_1(long a0, VecNLEPointSPtrConst a1, int a2, long a3, NLEPoint a4) { return 0; }
    public static long VecNLEPointSPtrConst_doGet(long a0, VecNLEPointSPtrConst a1, int a2) { return 0; }
    public static long VecNLEPointSPtrConst_doRemove(long a0, VecNLEPointSPtrConst a1, int a2) { return 0; }
    public static long VecNLEPointSPtrConst_doRemoveRange(long a0, VecNLEPointSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLEPointSPtrConst_doSet(long a0, VecNLEPointSPtrConst a1, int a2, long a3, NLEPoint a4) { return 0; }
    public static int VecNLEPointSPtrConst_doSize(long a0, VecNLEPointSPtrConst a1) { return 0; }
    public static boolean VecNLEPointSPtrConst_isEmpty(long a0, VecNLEPointSPtrConst a1) { return false; }
    public static long VecNLEPointSPtr_clear(long a0, VecNLEPointSPtr a1) { return 0; }
    public static long VecNLEPointSPtr_doAdd__SWIG_0(long a0, VecNLEPointSPtr a1, long a2, NLEPoint a3) { return 0; }
    public static long VecNLEPointSPtr_doAdd__SWIG_1(long a0, VecNLEPointSPtr a1, int a2, long a3, NLEPoint a4) { return 0; }
    public static long VecNLEPointSPtr_doGet(long a0, VecNLEPointSPtr a1, int a2) { return 0; }
    public static long VecNLEPointSPtr_doRemove(long a0, VecNLEPointSPtr a1, int a2) { return 0; }
    public static long VecNLEPointSPtr_doRemoveRange(long a0, VecNLEPointSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEPointSPtr_doSet(long a0, VecNLEPointSPtr a1, int a2, long a3, NLEPoint a4) { return 0; }
    public static int VecNLEPointSPtr_doSize(long a0, VecNLEPointSPtr a1) { return 0; }
    public static boolean VecNLEPointSPtr_isEmpty(long a0, VecNLEPointSPtr a1) { return false; }
    public static long VecNLEResourceNodeSPtrConst_clear(long a0, VecNLEResourceNodeSPtrConst a1) { return 0; }
    public static long VecNLEResourceNodeSPtrConst_doAdd__SWIG_0(long a0, VecNLEResourceNodeSPtrConst a1, long a2, NLEResourceNode a3) { return 0; }
    public static long VecNLEResourceNodeSPtrConst_doAdd__SWIG_1(long a0, VecNLEResourceNodeSPtrConst a1, int a2, long a3, NLEResourceNode a4) { return 0; }
    public static long VecNLEResourceNodeSPtrConst_doGet(long a0, VecNLEResourceNodeSPtrConst a1, int a2) { return 0; }
    public static long VecNLEResourceNodeSPtrConst_doRemove(long a0, VecNLEResourceNodeSPtrConst a1, int a2) { return 0; }
    public static long VecNLEResourceNodeSPtrConst_doRemoveRange(long a0, VecNLEResourceNodeSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLEResourceNodeSPtrConst_doSet(long a0, VecNLEResourceNodeSPtrConst a1, int a2, long a3, NLEResourceNode a4) { return 0; }
    public static int VecNLEResourceNodeSPtrConst_doSize(long a0, VecNLEResourceNodeSPtrConst a1) { return 0; }
    public static boolean VecNLEResourceNodeSPtrConst_isEmpty(long a0, VecNLEResourceNodeSPtrConst a1) { return false; }
    public static long VecNLEResourceNodeSPtr_clear(long a0, VecNLEResourceNodeSPtr a1) { return 0; }
    public static long VecNLEResourceNodeSPtr_doAdd__SWIG_0(long a0, VecNLEResourceNodeSPtr a1, long a2, NLEResourceNode a3) { return 0; }
    public static long VecNLEResourceNodeSPtr_doAdd__SWIG_1(long a0, VecNLEResourceNodeSPtr a1, int a2, long a3, NLEResourceNode a4) { return 0; }
    public static long VecNLEResourceNodeSPtr_doGet(long a0, VecNLEResourceNodeSPtr a1, int a2) { return 0; }
    public static long VecNLEResourceNodeSPtr_doRemove(long a0, VecNLEResourceNodeSPtr a1, int a2) { return 0; }
    public static long VecNLEResourceNodeSPtr_doRemoveRange(long a0, VecNLEResourceNodeSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEResourceNodeSPtr_doSet(long a0, VecNLEResourceNodeSPtr a1, int a2, long a3, NLEResourceNode a4) { return 0; }
    public static int VecNLEResourceNodeSPtr_doSize(long a0, VecNLEResourceNodeSPtr a1) { return 0; }
    public static boolean VecNLEResourceNodeSPtr_isEmpty(long a0, VecNLEResourceNodeSPtr a1) { return false; }
    public static long VecNLESegmentEffectStickerSPtrConst_clear(long a0, VecNLESegmentEffectStickerSPtrConst a1) { return 0; }
    public static long VecNLESegmentEffectStickerSPtrConst_doAdd__SWIG_0(long a0, VecNLESegmentEffectStickerSPtrConst a1, long a2, NLESegmentEffectSticker a3) { return 0; }
    public static long VecNLESegmentEffectStickerSPtrConst_doAdd__SWIG_1(long a0, VecNLESegmentEffectStickerSPtrConst a1, int a2, long a3, NLESegmentEffectSticker a4) { return 0; }
    public static long VecNLESegmentEffectStickerSPtrConst_doGet(long a0, VecNLESegmentEffectStickerSPtrConst a1, int a2) { return 0; }
    public static long VecNLESegmentEffectStickerSPtrConst_doRemove(long a0, VecNLESegmentEffectStickerSPtrConst a1, int a2) { return 0; }
    public static long VecNLESegmentEffectStickerSPtrConst_doRemoveRange(long a0, VecNLESegmentEffectStickerSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLESegmentEffectStickerSPtrConst_doSet(long a0, VecNLESegmentEffectStickerSPtrConst a1, int a2, long a3, NLESegmentEffectSticker a4) { return 0; }
    public static int VecNLESegmentEffectStickerSPtrConst_doSize(long a0, VecNLESegmentEffectStickerSPtrConst a1) { return 0; }
    public static boolean VecNLESegmentEffectStickerSPtrConst_isEmpty(long a0, VecNLESegmentEffectStickerSPtrConst a1) { return false; }
    public static long VecNLESegmentEffectStickerSPtr_clear(long a0, VecNLESegmentEffectStickerSPtr a1) { return 0; }
    public static long VecNLESegmentEffectStickerSPtr_doAdd__SWIG_0(long a0, VecNLESegmentEffectStickerSPtr a1, long a2, NLESegmentEffectSticker a3) { return 0; }
    public static long VecNLESegmentEffectStickerSPtr_doAdd__SWIG_1(long a0, VecNLESegmentEffectStickerSPtr a1, int a2, long a3, NLESegmentEffectSticker a4) { return 0; }
    public static long VecNLESegmentEffectStickerSPtr_doGet(long a0, VecNLESegmentEffectStickerSPtr a1, int a2) { return 0; }
    public static long VecNLESegmentEffectStickerSPtr_doRemove(long a0, VecNLESegmentEffectStickerSPtr a1, int a2) { return 0; }
    public static long VecNLESegmentEffectStickerSPtr_doRemoveRange(long a0, VecNLESegmentEffectStickerSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLESegmentEffectStickerSPtr_doSet(long a0, VecNLESegmentEffectStickerSPtr a1, int a2, long a3, NLESegmentEffectSticker a4) { return 0; }
    public static int VecNLESegmentEffectStickerSPtr_doSize(long a0, VecNLESegmentEffectStickerSPtr a1) { return 0; }
    public static boolean VecNLESegmentEffectStickerSPtr_isEmpty(long a0, VecNLESegmentEffectStickerSPtr a1) { return false; }
    public static long VecNLESegmentSPtrConst_clear(long a0, VecNLESegmentSPtrConst a1) { return 0; }
    public static long VecNLESegmentSPtrConst_doAdd__SWIG_0(long a0, VecNLESegmentSPtrConst a1, long a2, NLESegment a3) { return 0; }
    public static long VecNLESegmentSPtrConst_doAdd__SWIG_1(long a0, VecNLESegmentSPtrConst a1, int a2, long a3, NLESegment a4) { return 0; }
    public static long VecNLESegmentSPtrConst_doGet(long a0, VecNLESegmentSPtrConst a1, int a2) { return 0; }
    public static long VecNLESegmentSPtrConst_doRemove(long a0, VecNLESegmentSPtrConst a1, int a2) { return 0; }
    public static long VecNLESegmentSPtrConst_doRemoveRange(long a0, VecNLESegmentSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLESegmentSPtrConst_doSet(long a0, VecNLESegmentSPtrConst a1, int a2, long a3, NLESegment a4) { return 0; }
    public static int VecNLESegmentSPtrConst_doSize(long a0, VecNLESegmentSPtrConst a1) { return 0; }
    public static boolean VecNLESegmentSPtrConst_isEmpty(long a0, VecNLESegmentSPtrConst a1) { return false; }
    public static long VecNLESegmentSPtr_clear(long a0, VecNLESegmentSPtr a1) { return 0; }
    public static long VecNLESegmentSPtr_doAdd__SWIG_0(long a0, VecNLESegmentSPtr a1, long a2, NLESegment a3) { return 0; }
    public static long VecNLESegmentSPtr_doAdd__SWIG_1(long a0, VecNLESegmentSPtr a1, int a2, long a3, NLESegment a4) { return 0; }
    public static long VecNLESegmentSPtr_doGet(long a0, VecNLESegmentSPtr a1, int a2) { return 0; }
    public static long VecNLESegmentSPtr_doRemove(long a0, VecNLESegmentSPtr a1, int a2) { return 0; }
    public static long VecNLESegmentSPtr_doRemoveRange(long a0, VecNLESegmentSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLESegmentSPtr_doSet(long a0, VecNLESegmentSPtr a1, int a2, long a3, NLESegment a4) { return 0; }
    public static int VecNLESegmentSPtr_doSize(long a0, VecNLESegmentSPtr a1) { return 0; }
    public static boolean VecNLESegmentSPtr_isEmpty(long a0, VecNLESegmentSPtr a1) { return false; }
    public static long VecNLEStringFloatPairSPtrConst_clear(long a0, VecNLEStringFloatPairSPtrConst a1) { return 0; }
    public static long VecNLEStringFloatPairSPtrConst_doAdd__SWIG_0(long a0, VecNLEStringFloatPairSPtrConst a1, long a2, NLEStringFloatPair a3) { return 0; }
    public static long VecNLEStringFloatPairSPtrConst_doAdd__SWIG_1(long a0, VecNLEStringFloatPairSPtrConst a1, int a2, long a3, NLEStringFloatPair a4) { return 0; }
    public static long VecNLEStringFloatPairSPtrConst_doGet(long a0, VecNLEStringFloatPairSPtrConst a1, int a2) { return 0; }
    public static long VecNLEStringFloatPairSPtrConst_doRemove(long a0, VecNLEStringFloatPairSPtrConst a1, int a2) { return 0; }
    public static long VecNLEStringFloatPairSPtrConst_doRemoveRange(long a0, VecNLEStringFloatPairSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLEStringFloatPairSPtrConst_doSet(long a0, VecNLEStringFloatPairSPtrConst a1, int a2, long a3, NLEStringFloatPair a4) { return 0; }
    public static int VecNLEStringFloatPairSPtrConst_doSize(long a0, VecNLEStringFloatPairSPtrConst a1) { return 0; }
    public static boolean VecNLEStringFloatPairSPtrConst_isEmpty(long a0, VecNLEStringFloatPairSPtrConst a1) { return false; }
    public static long VecNLEStringFloatPairSPtr_clear(long a0, VecNLEStringFloatPairSPtr a1) { return 0; }
    public static long VecNLEStringFloatPairSPtr_doAdd__SWIG_0(long a0, VecNLEStringFloatPairSPtr a1, long a2, NLEStringFloatPair a3) { return 0; }
    public static long VecNLEStringFloatPairSPtr_doAdd__SWIG_1(long a0, VecNLEStringFloatPairSPtr a1, int a2, long a3, NLEStringFloatPair a4) { return 0; }
    public static long VecNLEStringFloatPairSPtr_doGet(long a0, VecNLEStringFloatPairSPtr a1, int a2) { return 0; }
    public static long VecNLEStringFloatPairSPtr_doRemove(long a0, VecNLEStringFloatPairSPtr a1, int a2) { return 0; }
    public static long VecNLEStringFloatPairSPtr_doRemoveRange(long a0, VecNLEStringFloatPairSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEStringFloatPairSPtr_doSet(long a0, VecNLEStringFloatPairSPtr a1, int a2, long a3, NLEStringFloatPair a4) { return 0; }
    public static int VecNLEStringFloatPairSPtr_doSize(long a0, VecNLEStringFloatPairSPtr a1) { return 0; }
    public static boolean VecNLEStringFloatPairSPtr_isEmpty(long a0, VecNLEStringFloatPairSPtr a1) { return false; }
    public static long VecNLEStringStringPairPairSPtr_clear(long a0, VecNLEStringStringPairPairSPtr a1) { return 0; }
    public static long VecNLEStringStringPairPairSPtr_doAdd__SWIG_0(long a0, VecNLEStringStringPairPairSPtr a1, long a2, NLEStringStringPair a3) { return 0; }
    public static long VecNLEStringStringPairPairSPtr_doAdd__SWIG_1(long a0, VecNLEStringStringPairPairSPtr a1, int a2, long a3, NLEStringStringPair a4) { return 0; }
    public static long VecNLEStringStringPairPairSPtr_doGet(long a0, VecNLEStringStringPairPairSPtr a1, int a2) { return 0; }
    public static long VecNLEStringStringPairPairSPtr_doRemove(long a0, VecNLEStringStringPairPairSPtr a1, int a2) { return 0; }
    public static long VecNLEStringStringPairPairSPtr_doRemoveRange(long a0, VecNLEStringStringPairPairSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEStringStringPairPairSPtr_doSet(long a0, VecNLEStringStringPairPairSPtr a1, int a2, long a3, NLEStringStringPair a4) { return 0; }
    public static int VecNLEStringStringPairPairSPtr_doSize(long a0, VecNLEStringStringPairPairSPtr a1) { return 0; }
    public static boolean VecNLEStringStringPairPairSPtr_isEmpty(long a0, VecNLEStringStringPairPairSPtr a1) { return false; }
    public static long VecNLETimeSpaceNodeSPtrConst_clear(long a0, VecNLETimeSpaceNodeSPtrConst a1) { return 0; }
    public static long VecNLETimeSpaceNodeSPtrConst_doAdd__SWIG_0(long a0, VecNLETimeSpaceNodeSPtrConst a1, long a2, NLETimeSpaceNode a3) { return 0; }
    public static long VecNLETimeSpaceNodeSPtrConst_doAdd__SWIG_1(long a0, VecNLETimeSpaceNodeSPtrConst a1, int a2, long a3, NLETimeSpaceNode a4) { return 0; }
    public static long VecNLETimeSpaceNodeSPtrConst_doGet(long a0, VecNLETimeSpaceNodeSPtrConst a1, int a2) { return 0; }
    public static long VecNLETimeSpaceNodeSPtrConst_doRemove(long a0, VecNLETimeSpaceNodeSPtrConst a1, int a2) { return 0; }
    public static long VecNLETimeSpaceNodeSPtrConst_doRemoveRange(long a0, VecNLETimeSpaceNodeSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLETimeSpaceNodeSPtrConst_doSet(long a0, VecNLETimeSpaceNodeSPtrConst a1, int a2, long a3, NLETimeSpaceNode a4) { return 0; }
    public static int VecNLETimeSpaceNodeSPtrConst_doSize(long a0, VecNLETimeSpaceNodeSPtrConst a1) { return 0; }
    public static boolean VecNLETimeSpaceNodeSPtrConst_isEmpty(long a0, VecNLETimeSpaceNodeSPtrConst a1) { return false; }
    public static long VecNLETrackSPtrConst_clear(long a0, VecNLETrackSPtrConst a1) { return 0; }
    public static long VecNLETrackSPtrConst_doAdd__SWIG_0(long a0, VecNLETrackSPtrConst a1, long a2, NLETrack a3) { return 0; }
    public static long VecNLETrackSPtrConst_doAdd__SWIG_1(long a0, VecNLETrackSPtrConst a1, int a2, long a3, NLETrack a4) { return 0; }
    public static long VecNLETrackSPtrConst_doGet(long a0, VecNLETrackSPtrConst a1, int a2) { return 0; }
    public static long VecNLETrackSPtrConst_doRemove(long a0, VecNLETrackSPtrConst a1, int a2) { return 0; }
    public static long VecNLETrackSPtrConst_doRemoveRange(long a0, VecNLETrackSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLETrackSPtrConst_doSet(long a0, VecNLETrackSPtrConst a1, int a2, long a3, NLETrack a4) { return 0; }
    public static int VecNLETrackSPtrConst_doSize(long a0, VecNLETrackSPtrConst a1) { return 0; }
    public static boolean VecNLETrackSPtrConst_isEmpty(long a0, VecNLETrackSPtrConst a1) { return false; }
    public static long VecNLETrackSPtr_clear(long a0, VecNLETrackSPtr a1) { return 0; }
    public static long VecNLETrackSPtr_doAdd__SWIG_0(long a0, VecNLETrackSPtr a1, long a2, NLETrack a3) { return 0; }
    public static long VecNLETrackSPtr_doAdd__SWIG_1(long a0, VecNLETrackSPtr a1, int a2, long a3, NLETrack a4) { return 0; }
    public static long VecNLETrackSPtr_doGet(long a0, VecNLETrackSPtr a1, int a2) { return 0; }
    public static long VecNLETrackSPtr_doRemove(long a0, VecNLETrackSPtr a1, int a2) { return 0; }
    public static long VecNLETrackSPtr_doRemoveRange(long a0, VecNLETrackSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLETrackSPtr_doSet(long a0, VecNLETrackSPtr a1, int a2, long a3, NLETrack a4) { return 0; }
    public static int VecNLETrackSPtr_doSize(long a0, VecNLETrackSPtr a1) { return 0; }
    public static boolean VecNLETrackSPtr_isEmpty(long a0, VecNLETrackSPtr a1) { return false; }
    public static long VecNLETrackSlotSPtrConst_clear(long a0, VecNLETrackSlotSPtrConst a1) { return 0; }
    public static long VecNLETrackSlotSPtrConst_doAdd__SWIG_0(long a0, VecNLETrackSlotSPtrConst a1, long a2, NLETrackSlot a3) { return 0; }
    public static long VecNLETrackSlotSPtrConst_doAdd__SWIG_1(long a0, VecNLETrackSlotSPtrConst a1, int a2, long a3, NLETrackSlot a4) { return 0; }
    public static long VecNLETrackSlotSPtrConst_doGet(long a0, VecNLETrackSlotSPtrConst a1, int a2) { return 0; }
    public static long VecNLETrackSlotSPtrConst_doRemove(long a0, VecNLETrackSlotSPtrConst a1, int a2) { return 0; }
    public static long VecNLETrackSlotSPtrConst_doRemoveRange(long a0, VecNLETrackSlotSPtrConst a1, int a2, int a3) { return 0; }
    public static long VecNLETrackSlotSPtrConst_doSet(long a0, VecNLETrackSlotSPtrConst a1, int a2, long a3, NLETrackSlot a4) { return 0; }
    public static int VecNLETrackSlotSPtrConst_doSize(long a0, VecNLETrackSlotSPtrConst a1) { return 0; }
    public static boolean VecNLETrackSlotSPtrConst_isEmpty(long a0, VecNLETrackSlotSPtrConst a1) { return false; }
    public static long VecNLETrackSlotSPtr_clear(long a0, VecNLETrackSlotSPtr a1) { return 0; }
    public static long VecNLETrackSlotSPtr_doAdd__SWIG_0(long a0, VecNLETrackSlotSPtr a1, long a2, NLETrackSlot a3) { return 0; }
    public static long VecNLETrackSlotSPtr_doAdd__SWIG_1(long a0, VecNLETrackSlotSPtr a1, int a2, long a3, NLETrackSlot a4) { return 0; }
    public static long VecNLETrackSlotSPtr_doGet(long a0, VecNLETrackSlotSPtr a1, int a2) { return 0; }
    public static long VecNLETrackSlotSPtr_doRemove(long a0, VecNLETrackSlotSPtr a1, int a2) { return 0; }
    public static long VecNLETrackSlotSPtr_doRemoveRange(long a0, VecNLETrackSlotSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLETrackSlotSPtr_doSet(long a0, VecNLETrackSlotSPtr a1, int a2, long a3, NLETrackSlot a4) { return 0; }
    public static int VecNLETrackSlotSPtr_doSize(long a0, VecNLETrackSlotSPtr a1) { return 0; }
    public static boolean VecNLETrackSlotSPtr_isEmpty(long a0, VecNLETrackSlotSPtr a1) { return false; }
    public static long VecNLETrackType_clear(long a0, VecNLETrackType a1) { return 0; }
    public static long VecNLETrackType_doAdd__SWIG_0(long a0, VecNLETrackType a1, int a2) { return 0; }
    public static long VecNLETrackType_doAdd__SWIG_1(long a0, VecNLETrackType a1, int a2, int a3) { return 0; }
    public static int VecNLETrackType_doGet(long a0, VecNLETrackType a1, int a2) { return 0; }
    public static int VecNLETrackType_doRemove(long a0, VecNLETrackType a1, int a2) { return 0; }
    public static long VecNLETrackType_doRemoveRange(long a0, VecNLETrackType a1, int a2, int a3) { return 0; }
    public static int VecNLETrackType_doSet(long a0, VecNLETrackType a1, int a2, int a3) { return 0; }
    public static int VecNLETrackType_doSize(long a0, VecNLETrackType a1) { return 0; }
    public static boolean VecNLETrackType_isEmpty(long a0, VecNLETrackType a1) { return false; }
    public static long VecNLEVideoAnimationSPtr_clear(long a0, VecNLEVideoAnimationSPtr a1) { return 0; }
    public static long VecNLEVideoAnimationSPtr_doAdd__SWIG_0(long a0, VecNLEVideoAnimationSPtr a1, long a2, NLEVideoAnimation a3) { return 0; }
    public static long VecNLEVideoAnimationSPtr_doAdd__SWIG_1(long a0, VecNLEVideoAnimationSPtr a1, int a2, long a3, NLEVideoAnimation a4) { return 0; }
    public static long VecNLEVideoAnimationSPtr_doGet(long a0, VecNLEVideoAnimationSPtr a1, int a2) { return 0; }
    public static long VecNLEVideoAnimationSPtr_doRemove(long a0, VecNLEVideoAnimationSPtr a1, int a2) { return 0; }
    public static long VecNLEVideoAnimationSPtr_doRemoveRange(long a0, VecNLEVideoAnimationSPtr a1, int a2, int a3) { return 0; }
    public static long VecNLEVideoAnimationSPtr_doSet(long a0, VecNLEVideoAnimationSPtr a1, int a2, long a3, NLEVideoAnimation a4) { return 0; }
    public static int VecNLEVideoAnimationSPtr_doSize(long a0, VecNLEVideoAnimationSPtr a1) { return 0; }
    public static boolean VecNLEVideoAnimationSPtr_isEmpty(long a0, VecNLEVideoAnimationSPtr a1) { return false; }
    public static long delete_MapStrNLENodeSPtr(long a0) { return 0; }
    public static long delete_MapStrNLENodeSPtrConst(long a0) { return 0; }
    public static long delete_MapStrNLENodeSPtrConst_Iterator(long a0) { return 0; }
    public static long delete_MapStrNLENodeSPtr_Iterator(long a0) { return 0; }
    public static long delete_MapStrStr(long a0) { return 0; }
    public static long delete_MapStrStr_Iterator(long a0) { return 0; }
    public static long delete_NLEAIMatting(long a0) { return 0; }
    public static long delete_NLEAlgorithmResourceProtocol(long a0) { return 0; }
    public static long delete_NLEAudioEffectAdjustParamsInfo(long a0) { return 0; }
    public static long delete_NLESegmentBrickEffect(long a0) { return 0; }
    public static long delete_NLESegmentBrushSticker(long a0) { return 0; }
    public static long delete_NLESegmentCherEffect(long a0) { return 0; }
    public static long delete_NLESegmentChromaChannel(long a0) { return 0; }
    public static long delete_NLESegmentColor(long a0) { return 0; }
    public static long delete_NLESegmentComposerFilter(long a0) { return 0; }
    public static long delete_NLESegmentComposite(long a0) { return 0; }
    public static long delete_NLESegmentEffect(long a0) { return 0; }
    public static long delete_NLESegmentEffectSticker(long a0) { return 0; }
    public static long delete_NLESegmentEmojiSticker(long a0) { return 0; }
    public static long delete_NLESegmentFilter(long a0) { return 0; }
    public static long delete_NLESegmentGIF(long a0) { return 0; }
    public static long delete_NLESegmentHDRFilter(long a0) { return 0; }
    public static long delete_NLESegmentHSLFilter(long a0) { return 0; }
    public static long delete_NLESegmentImage(long a0) { return 0; }
    public static long delete_NLESegmentImageSticker(long a0) { return 0; }
    public static long delete_NLESegmentImageVideoAnimation(long a0) { return 0; }
    public static long delete_NLESegmentInfoSticker(long a0) { return 0; }
    public static long delete_NLESegmentIntegrationFilter(long a0) { return 0; }
    public static long delete_NLESegmentMV(long a0) { return 0; }
    public static long delete_NLESegmentMask(long a0) { return 0; }
    public static long delete_NLESegmentSticker(long a0) { return 0; }
    public static long delete_PairNLEPoint2NLEPoint(long a0) { return 0; }
    public static long delete_PairSlotSlot(long a0) { return 0; }
    public static long delete_PairUIntUInt(long a0) { return 0; }
    public static long delete_UnorderedMapStrStr(long a0) { return 0; }
    public static long delete_UnorderedMapStrStr_Iterator(long a0) { return 0; }
    public static long delete_VecDouble(long a0) { return 0; }
    public static long delete_VecFloat(long a0) { return 0; }
    public static long delete_VecInt(long a0) { return 0; }
    public static long delete_VecLongLong(long a0) { return 0; }
    public static long delete_VecNLEAudioEffectAdjustParamsInfo(long a0) { return 0; }
    public static long delete_VecNLEFilterSPtr(long a0) { return 0; }
    public static long delete_VecNLEFilterSPtrConst(long a0) { return 0; }
    public static long delete_VecNLEKeyframeGraphValue(long a0) { return 0; }
    public static long delete_VecNLEMVExternalAlgorithmResultSPtr(long a0) { return 0; }
    public static long delete_VecNLEMVExternalAlgorithmResultSPtrConst(long a0) { return 0; }
    public static long delete_VecNLEMaskSPtr(long a0) { return 0; }
    public static long delete_VecNLEMaskSPtrConst(long a0) { return 0; }
    public static long delete_VecNLENoiseReductionSPtr(long a0) { return 0; }
    public static long delete_VecNLENoiseReductionSPtrConst(long a0) { return 0; }
    public static long delete_VecNLEPointSPtr(long a0) { return 0; }
    public static long delete_VecNLEPointSPtrConst(long a0) { return 0; }
    public static long delete_VecNLEResourceNodeSPtr(long a0) { return 0; }
    public static long delete_VecNLEResourceNodeSPtrConst(long a0) { return 0; }
    public static long delete_VecNLESegmentEffectStickerSPtr(long a0) { return 0; }
    public static long delete_VecNLESegmentEffectStickerSPtrConst(long a0) { return 0; }
    public static long delete_VecNLESegmentSPtr(long a0) { return 0; }
    public static long delete_VecNLESegmentSPtrConst(long a0) { return 0; }
    public static long delete_VecNLEStringFloatPairSPtr(long a0) { return 0; }
    public static long delete_VecNLEStringFloatPairSPtrConst(long a0) { return 0; }
    public static long delete_VecNLEStringStringPairPairSPtr(long a0) { return 0; }
    public static long delete_VecNLETimeSpaceNodeSPtrConst(long a0) { return 0; }
    public static long delete_VecNLETrackSPtr(long a0) { return 0; }
    public static long delete_VecNLETrackSPtrConst(long a0) { return 0; }
    public static long delete_VecNLETrackSlotSPtr(long a0) { return 0; }
    public static long delete_VecNLETrackSlotSPtrConst(long a0) { return 0; }
    public static long delete_VecNLETrackType(long a0) { return 0; }
    public static long delete_VecNLEVideoAnimationSPtr(long a0) { return 0; }
    public static long new_MapStrNLENodeSPtrConst__SWIG_0() { return 0; }
    public static long new_MapStrNLENodeSPtr__SWIG_0() { return 0; }
    public static long new_MapStrStr__SWIG_0() { return 0; }
    public static long new_NLEAIMatting() { return 0; }
    public static long new_NLEAudioEffectAdjustParamsInfo() { return 0; }
    public static long new_NLESegmentBrickEffect() { return 0; }
    public static long new_NLESegmentBrushSticker() { return 0; }
    public static long new_NLESegmentCherEffect() { return 0; }
    public static long new_NLESegmentChromaChannel() { return 0; }
    public static long new_NLESegmentColor() { return 0; }
    public static long new_NLESegmentComposerFilter() { return 0; }
    public static long new_NLESegmentComposite() { return 0; }
    public static long new_NLESegmentEffect() { return 0; }
    public static long new_NLESegmentEffectSticker() { return 0; }
    public static long new_NLESegmentEmojiSticker() { return 0; }
    public static long new_NLESegmentFilter() { return 0; }
    public static long new_NLESegmentGIF() { return 0; }
    public static long new_NLESegmentHDRFilter() { return 0; }
    public static long new_NLESegmentHSLFilter() { return 0; }
    public static long new_NLESegmentImage() { return 0; }
    public static long new_NLESegmentImageSticker() { return 0; }
    public static long new_NLESegmentImageVideoAnimation() { return 0; }
    public static long new_NLESegmentInfoSticker() { return 0; }
    public static long new_NLESegmentIntegrationFilter() { return 0; }
    public static long new_NLESegmentMV() { return 0; }
    public static long new_NLESegmentMask() { return 0; }
    public static long new_NLESegmentSticker() { return 0; }
    public static long new_PairNLEPoint2NLEPoint__SWIG_0() { return 0; }
    public static long new_PairSlotSlot__SWIG_0() { return 0; }
    public static long new_PairUIntUInt__SWIG_0() { return 0; }
    public static long new_UnorderedMapStrStr__SWIG_0() { return 0; }
    public static long new_VecDouble__SWIG_0() { return 0; }
    public static long new_VecFloat__SWIG_0() { return 0; }
    public static long new_VecInt__SWIG_0() { return 0; }
    public static long new_VecLongLong__SWIG_0() { return 0; }
    public static long new_VecNLEAudioEffectAdjustParamsInfo__SWIG_0() { return 0; }
    public static long new_VecNLEFilterSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLEFilterSPtr__SWIG_0() { return 0; }
    public static long new_VecNLEKeyframeGraphValue__SWIG_0() { return 0; }
    public static long new_VecNLEMVExternalAlgorithmResultSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLEMVExternalAlgorithmResultSPtr__SWIG_0() { return 0; }
    public static long new_VecNLEMaskSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLEMaskSPtr__SWIG_0() { return 0; }
    public static long new_VecNLENoiseReductionSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLENoiseReductionSPtr__SWIG_0() { return 0; }
    public static long new_VecNLEPointSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLEPointSPtr__SWIG_0() { return 0; }
    public static long new_VecNLEResourceNodeSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLEResourceNodeSPtr__SWIG_0() { return 0; }
    public static long new_VecNLESegmentEffectStickerSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLESegmentEffectStickerSPtr__SWIG_0() { return 0; }
    public static long new_VecNLESegmentSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLESegmentSPtr__SWIG_0() { return 0; }
    public static long new_VecNLEStringFloatPairSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLEStringFloatPairSPtr__SWIG_0() { return 0; }
    public static long new_VecNLEStringStringPairPairSPtr__SWIG_0() { return 0; }
    public static long new_VecNLETimeSpaceNodeSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLETrackSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLETrackSPtr__SWIG_0() { return 0; }
    public static long new_VecNLETrackSlotSPtrConst__SWIG_0() { return 0; }
    public static long new_VecNLETrackSlotSPtr__SWIG_0() { return 0; }
    public static long new_VecNLETrackType__SWIG_0() { return 0; }
    public static long new_VecNLEVideoAnimationSPtr__SWIG_0() { return 0; }
}
