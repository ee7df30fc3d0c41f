package im.zego.sensetime.view.widget

import java.util.EnumMap

/**
 * The beauty effects and the groups the panel shows them in. code is the effect's beauty type in the SDK
 * (0 for a group, or for an effect applied as a package rather than by type); strength is its current
 * strength, starting at its default.
 */
enum class EffectType(val code: Int, private val defaultStrength: Float = 0f) {
    // groups
    GROUP_EFFECT(0), TYPE_BASE(0), TYPE_RESHAPE(0), TYPE_PLASTIC(0), TYPE_3D_PLASTIC(0), TYPE_TONE(0), TYPE_PEOPLE(0),

    // basic beauty: whiten, rosy, smooth
    TYPE_BASIC_2(101, 0.3f), TYPE_BASIC_4(102, 0.2f), TYPE_BASIC_6(103, 0.5f),

    // reshape: slim face, big eyes, small face, narrow face
    TYPE_MX_1(201), TYPE_MX_2(202), TYPE_MX_3(203), TYPE_MX_4(204),

    // fine-tune
    TYPE_THINNER_HEAD_1(301), TYPE_WZH_2(302), TYPE_WZH_3(303), TYPE_WZH_4(304), TYPE_WZH_5(305), TYPE_WZH_6(306),
    TYPE_WZH_7(307), TYPE_WZH_8(308), TYPE_WZH_9(309), TYPE_WZH_10(310), TYPE_WZH_11(311), TYPE_WZH_12(312),
    TYPE_WZH_13(313), TYPE_WZH_14(314), TYPE_WZH_15(315), TYPE_WZH_16(316), TYPE_WZH_17(317), TYPE_WZH_18(318),
    TYPE_WZH_19(319), TYPE_WZH_JAW(320), TYPE_WZH_EYE_HEIGH(326), TYPE_WZH_MOUTH_CORNER(327), TYPE_WZH_HAIR_LINE(328),

    // face shapes: back to the menu, natural, goddess, long, round
    TYPE_HIGH_BACK(0), TYPE_HIGH_1(324), TYPE_HIGH_2(323), TYPE_HIGH_3(322), TYPE_HIGH_4(321),

    // 3D fine-tune, applied as a package
    TYPE_WZH_3D_EYE_4(0), TYPE_WZH_3D_EYE_5(0), TYPE_WZH_3D_EYE_6(0), TYPE_WZH_3D_EYE_7(0),
    TYPE_WZH_3D_EYE_OUTEREYETAIL(0), TYPE_WZH_3D_EYE_INNERCORNER(0),
    TYPE_WZH_3D_NOSE_4(0), TYPE_WZH_3D_NOSE_5(0), TYPE_WZH_3D_NOSE_6(0), TYPE_WZH_3D_NOSE_8(0),
    TYPE_WZH_3D_MOUTH_1(0), TYPE_WZH_3D_MOUTH_2(0), TYPE_WZH_3D_MOUTH_3(0), TYPE_WZH_3D_MOUTH_4(0),
    TYPE_WZH_3D_MOUTH_5(0), TYPE_WZH_3D_NEW_1(0), TYPE_WZH_3D_NEW_2(0), TYPE_WZH_3D_CHEEKBONE(0),

    // tone: contrast, saturation, sharpen, clarity
    TYPE_TZH_1(601), TYPE_TZH_2(602), TYPE_TZH_3(603), TYPE_TZH_4(604),

    // body
    TYPE_BODY_1(0), TYPE_BODY_2(0), TYPE_BODY_3(0), TYPE_BODY_4(0), TYPE_BODY_5(0);

    var strength: Float = defaultStrength

    companion object {
        val wzh3d: List<EffectType> = listOf(
            TYPE_WZH_3D_EYE_4, TYPE_WZH_3D_EYE_5, TYPE_WZH_3D_EYE_6, TYPE_WZH_3D_EYE_7, TYPE_WZH_3D_EYE_OUTEREYETAIL,
            TYPE_WZH_3D_EYE_INNERCORNER, TYPE_WZH_3D_NOSE_4, TYPE_WZH_3D_NOSE_5, TYPE_WZH_3D_NOSE_6, TYPE_WZH_3D_NOSE_8,
            TYPE_WZH_3D_MOUTH_1, TYPE_WZH_3D_MOUTH_2, TYPE_WZH_3D_MOUTH_3, TYPE_WZH_3D_MOUTH_4, TYPE_WZH_3D_MOUTH_5,
            TYPE_WZH_3D_NEW_1, TYPE_WZH_3D_NEW_2, TYPE_WZH_3D_CHEEKBONE
        )

        /** The base tab: whiten, rosy, smooth, contrast and saturation. */
        fun getBasicEffectList() = listOf(TYPE_BASIC_2, TYPE_BASIC_4, TYPE_BASIC_6, TYPE_TZH_1, TYPE_TZH_2)

        fun getMxEffectList() = listOf(TYPE_MX_1, TYPE_MX_2, TYPE_MX_3, TYPE_MX_4)

        fun getWzhEffectList() = listOf(
            TYPE_WZH_JAW, TYPE_WZH_6, TYPE_WZH_7, TYPE_WZH_14, TYPE_WZH_MOUTH_CORNER, TYPE_WZH_5, TYPE_WZH_9, TYPE_WZH_17,
            TYPE_WZH_18, TYPE_WZH_11, TYPE_THINNER_HEAD_1, TYPE_WZH_2, TYPE_WZH_3, TYPE_WZH_4, TYPE_WZH_8, TYPE_WZH_10,
            TYPE_WZH_12, TYPE_WZH_15, TYPE_WZH_16, TYPE_WZH_EYE_HEIGH, TYPE_WZH_HAIR_LINE, TYPE_WZH_19, TYPE_WZH_13
        )

        fun getAdjustList() = listOf(TYPE_TZH_1, TYPE_TZH_2, TYPE_TZH_3, TYPE_TZH_4)

        /** Every effect the beauty tabs set by strength. */
        fun getAllBasicType() =
            (getBasicEffectList() + getMxEffectList() + getWzhEffectList() + wzh3d + getAdjustList()).distinct()

        /** The filter groups. */
        fun getFilterList() = listOf(TYPE_PEOPLE)

        /** The effects of a group (GROUP_EFFECT: all of them) at their default strengths, as a reset sets them. */
        fun getStrengthMap(group: EffectType): EnumMap<EffectType, Float> {
            val types = when (group) {
                GROUP_EFFECT -> getAllBasicType()
                TYPE_BASE -> getBasicEffectList()
                TYPE_RESHAPE -> getMxEffectList()
                TYPE_PLASTIC -> getWzhEffectList()
                TYPE_3D_PLASTIC -> wzh3d
                TYPE_TONE -> getAdjustList()
                else -> emptyList()
            }
            return EnumMap<EffectType, Float>(EffectType::class.java).apply { types.forEach { put(it, it.defaultStrength) } }
        }
    }
}
