/*
 * Supplies a beauty and filter panel with its menu data. That data is fixed lists of BeautyItem
 * entries, option tabs, the portrait filter file list, and per-effect strength and selection maps.
 * One lazily created instance keeps the filter list, which prepareAsync loads and
 * getFilterContentList later hands out. Strength maps start from
 * EffectType.Companion.getStrengthMap and are overlaid with values read from EffectInfoDataHelper,
 * where a stored -2 stands for no value. Most labels come from string resources through the
 * Context in ContextHolder, so that Context has to be set before those list methods run.
 */
package im.zego.sensetime;

import android.content.Context;

import im.zego.sensetime.bean.BeautyItem;
import im.zego.sensetime.bean.BeautyOptionsItem;
import im.zego.sensetime.bean.FilterItem;
import im.zego.sensetime.utils.FileUtils;
import im.zego.sensetime.view.CollectionUtils;
import im.zego.sensetime.view.widget.EffectType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no state except selfieList; every other method builds a fresh list or map on each call, so
 * callers can change what they get without affecting later calls.
 */
public class LocalDataStore implements LocalDataStoreI {
    private static final String TAG = "LocalDataStore";
    /**
     * Null until prepareAsync succeeds in loading it, and not final, so it can be replaced by a
     * later load.
     */
    ArrayList<FilterItem> selfieList;

    /**
     * Holder class idiom: the JVM initialises this nested class, and so creates the instance, only
     * on the first getInstance call, and class initialisation runs once without explicit locking.
     */
    private static class LocalDataManagerHolder {
        private static final LocalDataStore instance = new LocalDataStore();
    }

    /**
     * Private so that the holder field is the only place an instance is created.
     */
    private LocalDataStore() {
    }

    /**
     * Every call returns the same instance, created on the first call.
     */
    public static LocalDataStore getInstance() {
        return LocalDataManagerHolder.instance;
    }

    /**
     * Some methods below call ContextHolder.getContext() directly instead of this helper; both
     * read the same source.
     */
    private static Context getContext() {
        return ContextHolder.getContext();
    }

    /**
     * Runs on the calling thread and blocks it while FileUtils reads the "filter_portrait" files.
     * It reloads only while CollectionUtils.isEmpty reports the list as absent or empty, so a load
     * that yields an empty list is retried on the next call.
     */
    public void prepareAsync() {
        if (CollectionUtils.isEmpty(selfieList)) {
            selfieList = FileUtils.getFilterFiles(ContextHolder.getContext(), "filter_portrait");
        }
    }

    @Override
    public EnumMap<EffectType, Integer> getFilterContentSelectedIndexMap() {
        // EnumMap iterates in the enum's declaration order, whatever order the filter types are
        // put in.
        EnumMap<EffectType, Integer> map = new EnumMap<>(EffectType.class);

        // One entry per type from getFilterList, holding the index EffectInfoDataHelper reports,
        // with no fallback or sentinel check applied.
        for (EffectType effectType : EffectType.Companion.getFilterList()) {
            map.put(effectType, EffectInfoDataHelper.getInstance().getContentSelectedIndex(effectType));
        }
        return map;
    }

    @Override
    public EnumMap<EffectType, Float> getFilterStrengthMap() {
        EnumMap<EffectType, Float> map = new EnumMap<>(EffectType.class);

        for (EffectType effectType : EffectType.Companion.getFilterList()) {
            // Unlike the basic strength maps, the stored strength is copied as-is here, with no -2
            // check.
            map.put(effectType, EffectInfoDataHelper.getInstance().getStrength(effectType));
        }
        return map;
    }

    @Override
    public EnumMap<EffectType, Float> getBasicStrengthMap() {
        // The map returned for GROUP_EFFECT is the starting point; the loop overwrites or adds one
        // key for each basic type, so types only in the starting map keep their starting values.
        EnumMap<EffectType, Float> map = EffectType.Companion.getStrengthMap(EffectType.GROUP_EFFECT);

        for (EffectType effectType : EffectType.Companion.getAllBasicType()) {
            float strength = EffectInfoDataHelper.getInstance().getStrength(effectType);
            // -2 means no stored strength; fall back to the type's default
            if (strength != -2.0F) {
                // -2.0F is exactly representable, so the != test matches only a stored value of
                // exactly -2. For example, a stored 0.35 goes in unchanged, while a stored -2 is
                // replaced by effectType.getStrength().
                map.put(effectType, strength);
            } else {
                map.put(effectType, effectType.getStrength());
            }
        }

        return map;
    }

    @Override
    public EnumMap<EffectType, Float> getBasicStrengthMap(EffectType effectType) {
        // The branch picks which types get stored values. TYPE_BASE uses the basic list,
        // TYPE_RESHAPE the Mx list, TYPE_PLASTIC the Wzh list and TYPE_3D_PLASTIC the keys already
        // in the starting map. Any other type, TYPE_TONE included, falls to the adjust list.
        EnumMap<EffectType, Float> map = EffectType.Companion.getStrengthMap(effectType);
        List<EffectType> beautyList;
        if (effectType == EffectType.TYPE_BASE) {
            beautyList = EffectType.Companion.getBasicEffectList();
        } else if (effectType == EffectType.TYPE_RESHAPE) {
            beautyList = EffectType.Companion.getMxEffectList();
        } else if (effectType == EffectType.TYPE_PLASTIC) {
            beautyList = EffectType.Companion.getWzhEffectList();
        } else if (effectType == EffectType.TYPE_3D_PLASTIC) {
            // The key set is copied into a new list, so the loop below walks a snapshot while it
            // writes back into this same map.
            beautyList = new ArrayList<>(map.keySet());
        } else {
            beautyList = EffectType.Companion.getAdjustList();
        }
        // Same overlay rule as in the no-argument version. For example, if TYPE_RESHAPE is passed
        // and one Mx type has a stored 0.6 while another has -2, the first ends at 0.6 and the
        // second at its own getStrength() default.
        for (EffectType beauty : beautyList) {
            float strength = EffectInfoDataHelper.getInstance().getStrength(beauty);
            // -2 means no stored strength; fall back to the type's default
            if (strength != -2.0F) {
                map.put(beauty, strength);
            } else {
                map.put(beauty, beauty.getStrength());
            }
        }
        return map;
    }

    @Override
    public ArrayList<BeautyOptionsItem> getBeautyOptionsList() {
        // Tab order is base, reshape, plastic, 3D plastic, tone. Each tab carries the EffectType
        // that getBasicStrengthMap(EffectType) branches on, so a tab's type selects which strength
        // list is looked up for it.
        ArrayList<BeautyOptionsItem> list = new ArrayList<>();
        list.add(new BeautyOptionsItem(EffectType.TYPE_BASE, ContextHolder.getContext().getResources().getString(R.string.sence_menu_title_base)));
        list.add(new BeautyOptionsItem(EffectType.TYPE_RESHAPE, ContextHolder.getContext().getResources().getString(R.string.sence_menu_title_reshape)));
        list.add(new BeautyOptionsItem(EffectType.TYPE_PLASTIC, ContextHolder.getContext().getResources().getString(R.string.sence_menu_title_plastic)));
        list.add(new BeautyOptionsItem(EffectType.TYPE_3D_PLASTIC, ContextHolder.getContext().getResources().getString(R.string.sence_menu_title_3d_plastic)));
        list.add(new BeautyOptionsItem(EffectType.TYPE_TONE, ContextHolder.getContext().getResources().getString(R.string.sence_menu_title_tone)));
        return list;
    }

    @Override
    public ArrayList<BeautyOptionsItem> getFilterOptionsList() {
        ArrayList<BeautyOptionsItem> list = new ArrayList<>();
        // Inserting at index 0 of an empty list is the same as appending; TYPE_PEOPLE is the same
        // key getFilterContentList uses for its content.
        list.add(0, new BeautyOptionsItem(EffectType.TYPE_PEOPLE, ContextHolder.getContext().getResources().getString(R.string.sence_filter_portrait)));
        return list;
    }

    @Override
    public HashMap<EffectType, List<?>> getFilterContentList() {
        // The HashMap is new on each call, but its value is the selfieList field itself, so
        // changes made through the returned list reach the stored list. The value is null if
        // prepareAsync has not loaded anything yet.
        HashMap<EffectType, List<?>> map = new HashMap<>();
        map.put(EffectType.TYPE_PEOPLE, selfieList);
        return map;
    }

    @Override
    public ArrayList<BeautyItem> getMicroBeautyList() {
        // Items appear in the panel in the order they are added here. Each item is built from the
        // effect type, a label from resources, and then an icon named _unselected followed by one
        // named _selected.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_WZH_JAW, getContext().getResources().getString(R.string.sence_plastic_jaw), R.mipmap.beauty_jaw_unselected, R.mipmap.beauty_jaw_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_6, getContext().getResources().getString(R.string.sence_plastic_narrow_nose), R.mipmap.beauty_thin_nose_unselected, R.mipmap.beauty_thin_nose_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_7, getContext().getResources().getString(R.string.sence_plastic_nose_length), R.mipmap.beauty_long_nose_unselected, R.mipmap.beauty_long_nose_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_14, getContext().getResources().getString(R.string.sence_plastic_bright_eye), R.mipmap.beauty_bright_eye_unselected, R.mipmap.beauty_bright_eye_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_MOUTH_CORNER, getContext().getResources().getString(R.string.sence_plastic_thinner_mouth_corner), R.mipmap.beauty_weixiao_unselected, R.mipmap.beauty_weixiao_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_5, getContext().getResources().getString(R.string.sence_plastic_apple_musle), R.mipmap.beauty_apple_musle_unselected, R.mipmap.beauty_apple_musle_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_9, getContext().getResources().getString(R.string.sence_plastic_mouth_size), R.mipmap.beauty_mouth_type_unselected, R.mipmap.beauty_mouth_type_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_17, getContext().getResources().getString(R.string.sence_plastic_white_teeth), R.mipmap.beauty_white_teeth_unselected, R.mipmap.beauty_white_teeth_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_18, getContext().getResources().getString(R.string.sence_plastic_cheekbone), R.mipmap.beauty_thin_cheekbone_unselected, R.mipmap.beauty_thin_cheekbone_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_11, getContext().getResources().getString(R.string.sence_plastic_eye_distance), R.mipmap.beauty_eye_distance_unselected, R.mipmap.beauty_eye_distance_selected));
        list.add(new BeautyItem(EffectType.TYPE_THINNER_HEAD_1, getContext().getResources().getString(R.string.sence_plastic_thinner_head), R.mipmap.beauty_small_head_unselected, R.mipmap.beauty_small_head_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_2, getContext().getResources().getString(R.string.sence_plastic_thin_face), R.mipmap.beauty_thin_face_unselected, R.mipmap.beauty_thin_face_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3, getContext().getResources().getString(R.string.sence_plastic_chin_length), R.mipmap.beauty_chin_unselected, R.mipmap.beauty_chin_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_4, getContext().getResources().getString(R.string.sence_plastic_hairline_height), R.mipmap.beauty_forehead_unselected, R.mipmap.beauty_forehead_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_8, getContext().getResources().getString(R.string.sence_plastic_profile_rhinoplasty), R.mipmap.beauty_profile_rhinoplasty_unselected, R.mipmap.beauty_profile_rhinoplasty_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_10, getContext().getResources().getString(R.string.sence_plastic_philtrum_length), R.mipmap.beauty_philtrum_unselected, R.mipmap.beauty_philtrum_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_12, getContext().getResources().getString(R.string.sence_plastic_eye_angle), R.mipmap.beauty_eye_angle_unselected, R.mipmap.beauty_eye_angle_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_15, getContext().getResources().getString(R.string.sence_plastic_black_eye), R.mipmap.beauty_remove_dark_circles_unselected, R.mipmap.beauty_remove_dark_circles_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_16, getContext().getResources().getString(R.string.sence_plastic_wrinkle), R.mipmap.beauty_remove_nasolabial_folds_unselected, R.mipmap.beauty_remove_nasolabial_folds_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_EYE_HEIGH, getContext().getResources().getString(R.string.sence_plastic_thinner_eye_heigh), R.mipmap.beauty_yanjingweizhi_unselected, R.mipmap.beauty_yanjingweizhi_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_HAIR_LINE, getContext().getResources().getString(R.string.sence_plastic_thinner_hair_line), R.mipmap.beauty_fajixian_unselected, R.mipmap.beauty_fajixian_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_19, getContext().getResources().getString(R.string.sence_plastic_open_external_canthus), R.mipmap.beauty_open_external_canthus_unselected, R.mipmap.beauty_open_external_canthus_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_13, getContext().getResources().getString(R.string.sence_plastic_open_canthus), R.mipmap.beauty_open_canthus_unselected, R.mipmap.beauty_open_canthus_selected));

        return list;
    }

    //基础美颜项
    @Override
    public ArrayList<BeautyItem> getBeautyBaseList() {
        // The last two types, TYPE_TZH_1 and TYPE_TZH_2, with the same labels and icons, also open
        // getAdjustBeautyList, so these two types show up in both lists.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_BASIC_2, getContext().getResources().getString(R.string.sence_basic_whiten), R.mipmap.beauty_whiten_unselected, R.mipmap.beauty_whiten_selected));
        list.add(new BeautyItem(EffectType.TYPE_BASIC_4, getContext().getResources().getString(R.string.sence_basic_redden), R.mipmap.beauty_redden_unselected, R.mipmap.beauty_redden_selected));
        list.add(new BeautyItem(EffectType.TYPE_BASIC_6, getContext().getResources().getString(R.string.sence_basic_smooth), R.mipmap.beauty_smooth_unselected, R.mipmap.beauty_smooth_selected));
        list.add(new BeautyItem(EffectType.TYPE_TZH_1, getContext().getResources().getString(R.string.sence_adjust_contrast), R.mipmap.beauty_contrast_unselected, R.mipmap.beauty_contrast_selected));
        list.add(new BeautyItem(EffectType.TYPE_TZH_2, getContext().getResources().getString(R.string.sence_adjust_saturation), R.mipmap.beauty_saturation_unselected, R.mipmap.beauty_saturation_selected));
        return list;
    }

    // 专业美型
    @Override
    public ArrayList<BeautyItem> getProfessionalBeautyList() {
        // Four reshape entries, TYPE_MX_1 to TYPE_MX_4, each built from a type, a label and an
        // unselected then selected icon.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_MX_1, getContext().getResources().getString(R.string.sence_reshape_shrink_face), R.mipmap.beauty_shrink_face_unselected, R.mipmap.beauty_shrink_face_selected));
        list.add(new BeautyItem(EffectType.TYPE_MX_2, getContext().getResources().getString(R.string.sence_reshape_enlarge_eye), R.mipmap.beauty_enlargeeye_unselected, R.mipmap.beauty_enlargeeye_selected));
        list.add(new BeautyItem(EffectType.TYPE_MX_3, getContext().getResources().getString(R.string.sence_reshape_shrink_jaw), R.mipmap.beauty_small_face_unselected, R.mipmap.beauty_small_face_selected));
        list.add(new BeautyItem(EffectType.TYPE_MX_4, getContext().getResources().getString(R.string.sence_reshape_narrow_face), R.mipmap.beauty_narrow_face_unselected, R.mipmap.beauty_narrow_face_selected));
        return list;
    }

    @Override
    public ArrayList<BeautyItem> get3DWZhList() {
        // Concatenation order sets display order: mouth, then nose, then eye, then face. This
        // differs from the order the helper methods are declared in below.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.addAll(getProfessionalMouthList());
        list.addAll(getProfessionalNoseList());
        list.addAll(getProfessionalEyeList());
        list.addAll(getProfessionalFaceList());
        return list;
    }

    private ArrayList<BeautyItem> getProfessionalEyeList() {
        // Six eye entries for the 3D list; get3DWZhList places them after the mouth and nose
        // groups.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_EYE_4, getContext().getResources().getString(R.string.sence_plastic_3d_eye_4), R.mipmap.wzh3d_eye_4_unselected, R.mipmap.wzh3d_eye_4_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_EYE_5, getContext().getResources().getString(R.string.sence_plastic_3d_eye_5), R.mipmap.wzh3d_eye_5_unselected, R.mipmap.wzh3d_eye_5_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_EYE_6, getContext().getResources().getString(R.string.sence_plastic_3d_eye_6), R.mipmap.wzh3d_eye_6_unselected, R.mipmap.wzh3d_eye_6_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_EYE_7, getContext().getResources().getString(R.string.sence_plastic_3d_eye_7), R.mipmap.wzh3d_eye_7_unselected, R.mipmap.wzh3d_eye_7_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_EYE_OUTEREYETAIL, getContext().getResources().getString(R.string.sence_plastic_3d_eye_outereyetail), R.mipmap.wzh3d_eye_outereyetail_unselected, R.mipmap.wzh3d_eye_outereyetail_selected));//开外眼角
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_EYE_INNERCORNER, getContext().getResources().getString(R.string.sence_plastic_3d_eye_innercorner), R.mipmap.wzh3d_eye_innercorner_unselected, R.mipmap.wzh3d_eye_innercorner_selected));//开内眼角
        return list;
    }

    private ArrayList<BeautyItem> getProfessionalNoseList() {
        // Four nose entries, added to the 3D list after the mouth group and before the eye group.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_NOSE_4, getContext().getResources().getString(R.string.sence_plastic_3d_nose_4), R.mipmap.wzh3d_nose_bigao_unselected, R.mipmap.wzh3d_nose_bigao_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_NOSE_5, getContext().getResources().getString(R.string.sence_plastic_3d_nose_5), R.mipmap.wzh3d_nose_bigen_unselected, R.mipmap.wzh3d_nose_bigen_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_NOSE_6, getContext().getResources().getString(R.string.sence_plastic_3d_nose_6), R.mipmap.wzh3d_nose_tuofeng_unselected, R.mipmap.wzh3d_nose_tuofeng_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_NOSE_8, getContext().getResources().getString(R.string.sence_plastic_3d_nose_8), R.mipmap.wzh3d_nose_biyi_unselected, R.mipmap.wzh3d_nose_biyi_selected));//鼻翼宽度
        return list;
    }

    private ArrayList<BeautyItem> getProfessionalMouthList() {
        // Seven mouth entries, which get3DWZhList places first in the combined 3D list.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_MOUTH_1, getContext().getResources().getString(R.string.sence_plastic_3d_mouth_1), R.mipmap.wzh3d_nose_bili_unselected, R.mipmap.wzh3d_nose_bili_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_MOUTH_2, getContext().getResources().getString(R.string.sence_plastic_3d_mouth_2), R.mipmap.wzh3d_nose_gd_unselected, R.mipmap.wzh3d_nose_gd_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_MOUTH_3, getContext().getResources().getString(R.string.sence_plastic_3d_mouth_3), R.mipmap.wzh3d_nose_kuan_unselected, R.mipmap.wzh3d_nose_kuan_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_MOUTH_4, getContext().getResources().getString(R.string.sence_plastic_3d_mouth_4), R.mipmap.wzh3d_nose_shen_unselected, R.mipmap.wzh3d_nose_shen_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_MOUTH_5, getContext().getResources().getString(R.string.sence_plastic_3d_mouth_5), R.mipmap.wzh3d_nose_hou_unselected, R.mipmap.wzh3d_nose_hou_selected));
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_NEW_1, getContext().getResources().getString(R.string.sence_plastic_3d_face_5), R.mipmap.wzh3d_chun_dudu_unselected, R.mipmap.wzh3d_chun_dudu_selected));//嘟嘟嘴
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_NEW_2, getContext().getResources().getString(R.string.sence_plastic_3d_face_6), R.mipmap.wzh3d_chun_wx_unselected, R.mipmap.wzh3d_chun_wx_selected));//微笑
        return list;
    }

    private ArrayList<BeautyItem> getProfessionalFaceList() {
        // A single face entry, which get3DWZhList places last in the combined 3D list.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_WZH_3D_CHEEKBONE, getContext().getResources().getString(R.string.sence_plastic_3d_face_7), R.mipmap.wzh3d_pingguo_unselected, R.mipmap.wzh3d_pingguo_selected));//苹果肌
        return list;
    }

    @Override
    public ArrayList<BeautyItem> getHighThinFaceBeautyList() {
        ArrayList<BeautyItem> list = new ArrayList<>();
        // TYPE_HIGH_BACK passes the same icon for both states, so its look does not change with
        // selection. The four TYPE_HIGH entries after it use separate unselected and selected
        // icons.
        list.add(new BeautyItem(EffectType.TYPE_HIGH_BACK, getContext().getResources().getString(R.string.sence_reshape_high_face), R.mipmap.ic_camera_hight_face_back, R.mipmap.ic_camera_hight_face_back));
        list.add(new BeautyItem(EffectType.TYPE_HIGH_1, getContext().getResources().getString(R.string.sence_reshape_nature), R.mipmap.ic_camera_nature_face_unselected, R.mipmap.ic_camera_nature_face_selected));
        list.add(new BeautyItem(EffectType.TYPE_HIGH_2, getContext().getResources().getString(R.string.sence_reshape_nvsh), R.mipmap.ic_camera_nvsh_unselected, R.mipmap.ic_camera_nvsh_selected));
        list.add(new BeautyItem(EffectType.TYPE_HIGH_3, getContext().getResources().getString(R.string.sence_reshape_long_face), R.mipmap.ic_camera_long_face_unselected, R.mipmap.ic_camera_long_face_selected));
        list.add(new BeautyItem(EffectType.TYPE_HIGH_4, getContext().getResources().getString(R.string.sence_reshape_round_face), R.mipmap.ic_camera_round_face_unselected, R.mipmap.ic_camera_round_face_selected));
        return list;
    }

    @Override
    public ArrayList<BeautyItem> getAdjustBeautyList() {
        // TYPE_TZH_1 and TYPE_TZH_2 are shared with getBeautyBaseList.
        // getBasicStrengthMap(EffectType) uses getAdjustList for any type other than the four it
        // checks by name.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_TZH_1, getContext().getResources().getString(R.string.sence_adjust_contrast), R.mipmap.beauty_contrast_unselected, R.mipmap.beauty_contrast_selected));
        list.add(new BeautyItem(EffectType.TYPE_TZH_2, getContext().getResources().getString(R.string.sence_adjust_saturation), R.mipmap.beauty_saturation_unselected, R.mipmap.beauty_saturation_selected));
        list.add(new BeautyItem(EffectType.TYPE_TZH_3, getContext().getResources().getString(R.string.sence_adjust_sharpen), R.mipmap.beauty_sharp_unselected, R.mipmap.beauty_sharp_selected));
        list.add(new BeautyItem(EffectType.TYPE_TZH_4, getContext().getResources().getString(R.string.sence_adjust_clear), R.mipmap.beauty_clear_unselected, R.mipmap.beauty_clear_selected));
        return list;
    }

    @Override
    public ArrayList<BeautyItem> getBodyBeautyList() {
        // Labels here are hard-coded literals instead of string resources, so they do not follow
        // the device locale and need no Context. Each entry passes the same unselected icon for
        // both states, so its icon never changes with selection.
        ArrayList<BeautyItem> list = new ArrayList<>();
        list.add(new BeautyItem(EffectType.TYPE_BODY_1, "整体效果", R.mipmap.beauty_contrast_unselected, R.mipmap.beauty_contrast_unselected));
        list.add(new BeautyItem(EffectType.TYPE_BODY_2, "瘦头", R.mipmap.ic_body_head_unselected, R.mipmap.ic_body_head_unselected));
        list.add(new BeautyItem(EffectType.TYPE_BODY_3, "瘦肩", R.mipmap.ic_body_j_unselected, R.mipmap.ic_body_j_unselected));
        list.add(new BeautyItem(EffectType.TYPE_BODY_4, "美臀", R.mipmap.ic_body_tun_unselected, R.mipmap.ic_body_tun_unselected));
        list.add(new BeautyItem(EffectType.TYPE_BODY_5, "瘦腿", R.mipmap.ic_body_t_unselected, R.mipmap.ic_body_t_unselected));
        return list;
    }
}
