/*
 * Declares the data source behind the beauty panel. It covers maps from effect type to stored
 * strengths and chosen indexes, the lists of tabs and of items for each beauty menu, and the
 * filter content per group.
 */
package im.zego.sensetime;

import im.zego.sensetime.bean.BeautyItem;
import im.zego.sensetime.bean.BeautyOptionsItem;
import im.zego.sensetime.view.widget.EffectType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

/**
 * The beauty panel's data: its menus, their items and the stored settings.
 */
public interface LocalDataStoreI {
    EnumMap<EffectType, Integer> getFilterContentSelectedIndexMap();

    EnumMap<EffectType, Float> getFilterStrengthMap();

    EnumMap<EffectType, Float> getBasicStrengthMap();

    EnumMap<EffectType, Float> getBasicStrengthMap(EffectType effectType);

    ArrayList<BeautyOptionsItem> getBeautyOptionsList();

    ArrayList<BeautyOptionsItem> getFilterOptionsList();

    /**
     * The lists are typed List<?>, so callers must cast their elements to the type they expect.
     */
    HashMap<EffectType, List<?>> getFilterContentList();

    ArrayList<BeautyItem> getMicroBeautyList();

    ArrayList<BeautyItem> getBeautyBaseList();

    ArrayList<BeautyItem> getProfessionalBeautyList();

    ArrayList<BeautyItem> get3DWZhList();

    ArrayList<BeautyItem> getHighThinFaceBeautyList();

    ArrayList<BeautyItem> getAdjustBeautyList();

    ArrayList<BeautyItem> getBodyBeautyList();
}
