/*
 * Manages one shared beauty-effect engine and one human-action detector for the app.
 * copyAssetsFiles stores the context and copies license, sticker and model assets on a background
 * thread. initEffects reads that stored context, so copyAssetsFiles must be called first.
 * initEffects builds both native objects, starts creating the detector asynchronously, then
 * creates the effect instance. Setters forward numeric keys and values to the effect object and
 * only log when it is absent. Package ids are collected so removeAllStick can drop them,
 * effectProcess renders one texture per call, and destroyEffects releases both objects.
 */
package im.zego.sensetime;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.example.common.utils.LogUploadUtils;
import com.softsugar.stmobile.STMobileEffectNative;
import com.softsugar.stmobile.STMobileHumanActionNative;
import com.softsugar.stmobile.model.STEffectRenderInParam;
import com.softsugar.stmobile.model.STEffectRenderOutParam;
import com.softsugar.stmobile.model.STEffectTexture;

import im.zego.sensetime.bean.BeautyItem;
import im.zego.sensetime.utils.FileUtils;
import im.zego.sensetime.utils.STLicenseUtils;

import java.util.HashSet;
import java.util.Set;

public class SensetimeManager {

    private final String TAG = "SensetimeManager";

    private Context mContext;

    private STMobileHumanActionNative mSTHumanActionNative;
    private STMobileEffectNative mSTMobileEffectNative;

    private long mDetectConfig;
    /**
     * Holds every id returned by addPackageFromAssetsFile or addStick. Neither removeStick nor
     * removeAllStick takes ids out, so the set keeps ids of removed effects.
     */
    private Set<Integer> mPackageIdList = new HashSet<>();
    /**
     * Guards the detector handle between its creation thread and destroyEffects, so destroy waits
     * while creation is running.
     */
    protected final Object mHumanActionHandleLock = new Object();

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * yields a single instance even when first calls race.
     */
    private static final class Holder {
        private static final SensetimeManager INSTANCE = new SensetimeManager();
    }

    public static SensetimeManager getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * 复制assets中的license、特效和模型文件
     *
     * @param context context
     */
    public void copyAssetsFiles(Context context) {
        // Kept for later asset access by initEffects and the package loaders; the copy thread
        // itself uses the parameter directly.
        this.mContext = context;
        // Returns immediately and gives no signal when copying ends.
        new Thread() {
            @Override
            public void run() {
                FileUtils.copyStickerFiles(context, "license");
                FileUtils.copyStickerFiles(context, "newEngine");
                FileUtils.copyModelsFiles(context, "models");
            }
        }.start();
    }

    /**
     * 初始化特效
     */
    public void initEffects() {
        // The license check result is only logged; initialization continues whatever it returns.
        Log.e(TAG, "STM license: " + STLicenseUtils.checkLicenseFromLocal(mContext));
        // Assigned before initHumanAction starts its thread, so that thread sees a non-null
        // detector unless destroyEffects runs first.
        mSTHumanActionNative = new STMobileHumanActionNative();
        mSTMobileEffectNative = new STMobileEffectNative();

        initHumanAction();

        // The result is only logged; the object stays non-null on failure, so setters still pass
        // their null check.
        int result = mSTMobileEffectNative.createInstance(mContext, 0);
        Log.e(TAG, "STMobileEffectNative createInstance result:" + result);
    }

    public void initHumanAction() {
        // Fixed at 1 and only read through getDetectConfig; nothing in this class changes it
        // afterwards.
        mDetectConfig = 1L;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // If destroyEffects already nulled the detector before this lock was taken,
                // creation is skipped and -1 is logged.
                synchronized (mHumanActionHandleLock) {
                    // 262144: human action create config
                    int result = mSTHumanActionNative !=null
                            ? mSTHumanActionNative.createInstanceFromAssetFile(FileUtils.getActionModelName(),
                            262144, mContext.getAssets())
                            : -1;
                    Log.e(TAG, "the result for createInstance for human_action is " + result);
                }
            }
        }).start();
    }


    /**
     * 设置美颜效果
     *
     * @param beautifyValues 美颜值
     */
    public void setBeauty(float[] beautifyValues) {
        // Same guard in every setter: before initEffects or after destroyEffects, the call logs
        // and does nothing.
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        //美白精细调整
        mSTMobileEffectNative.setBeautyStrength(101, beautifyValues[0]);
        // Mode for 101 is fixed to 0 here and for 103 to 2 below, while setBeautyWhiten and
        // setBeautySmooth let the caller pick the mode for the same keys.
        mSTMobileEffectNative.setBeautyMode(101, 0);

        mSTMobileEffectNative.setBeautyStrength(102, beautifyValues[1]);


        //磨皮精细调整
        mSTMobileEffectNative.setBeautyStrength(103, beautifyValues[2]);
        mSTMobileEffectNative.setBeautyMode(103, 2);

        mSTMobileEffectNative.setBeautyStrength(201, beautifyValues[4]);
        mSTMobileEffectNative.setBeautyStrength(202, beautifyValues[5]);
        mSTMobileEffectNative.setBeautyStrength(203, beautifyValues[6]);
        mSTMobileEffectNative.setBeautyStrength(204, beautifyValues[7]);


        mSTMobileEffectNative.setBeautyStrength(601, beautifyValues[8]);
        mSTMobileEffectNative.setBeautyStrength(602, beautifyValues[9]);
    }


    /**
     * 设置美颜
     *
     * @param beauty        美颜
     * @param beautifyValue 美颜值
     */
    public void setBasicBeauty(BeautyItem beauty, float beautifyValue) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        // The engine key is the item's type code, so any BeautyItem type maps straight to a
        // strength slot.
        mSTMobileEffectNative.setBeautyStrength(beauty.type.getCode(), beautifyValue);
        updateHumanActionDetectConfig();
    }


    /**
     * 设置美颜模式
     *
     * @param key   美颜的key
     * @param value 模式值
     */
    public void setBeautyMode(int key, int value) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        mSTMobileEffectNative.setBeautyMode(key, value);
    }

    /**
     * 磨皮美白等强度
     *
     * @param key   美颜的key
     * @param value 强度值
     */
    public void setBeautyStrength(int key, float value) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        mSTMobileEffectNative.setBeautyStrength(key, value);
        updateHumanActionDetectConfig();
    }


    /**
     * 美颜精细调整 美白
     *
     * @param mode  美白模式
     * @param value 美白强度
     */
    public void setBeautyWhiten(int mode, float value) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        //美白精细调整
        mSTMobileEffectNative.setBeautyStrength(101, value);
        mSTMobileEffectNative.setBeautyMode(101, mode);
    }

    /**
     * 磨皮精细调整
     *
     * @param mode  磨皮模式
     * @param value 磨皮强度
     */
    public void setBeautySmooth(int mode, float value) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        //磨皮精细调整
        mSTMobileEffectNative.setBeautyStrength(103, value);
        mSTMobileEffectNative.setBeautyMode(103, mode);
    }


    public void setBeautyFromAssetsFile(int beautyType, String pkg) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }

        // Only loads the asset for the key; unlike setMakeup it sets no strength.
        mSTMobileEffectNative.setBeautyFromAssetsFile(beautyType, pkg, mContext.getAssets());
    }

    /**
     * 添加美颜包
     *
     * @param pkg 特效路径
     * @return 返回ID
     */
    public int addPackageFromAssetsFile(String pkg) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return -1;
        }

        if (mPackageIdList == null) {
            mPackageIdList = new HashSet<>();
        }

        // Whatever id the engine returns is stored and returned without checking.
        int packageId = mSTMobileEffectNative.addPackageFromAssetsFile(pkg, mContext.getAssets());
        mPackageIdList.add(packageId);
        return packageId;
    }


    /**
     * 设置美妆
     *
     * @param beauty        美妆
     * @param beautifyValue 美妆值
     * @param makeup        美妆信息
     */
    public void setMakeup(int beauty, String makeup, float beautifyValue) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        //设置美妆
        mSTMobileEffectNative.setBeautyFromAssetsFile(beauty, makeup, mContext.getAssets());
        //美妆强度
        mSTMobileEffectNative.setBeautyStrength(beauty, beautifyValue);
    }

    /**
     * 设置风格（滤镜）
     *
     * @param beauty   滤镜
     * @param style    风格（滤镜）信息
     * @param strength 风格（滤镜）值
     */
    public void setFilter(int beauty, String style, float strength) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        //设置风格值
        mSTMobileEffectNative.setBeauty(beauty, style);
        //设置风格强度
        mSTMobileEffectNative.setBeautyStrength(beauty, strength);

        //更新配置
        updateHumanActionDetectConfig();
    }

    /**
     * 添加道具
     *
     * @param stick 道具信息
     */
    public void addStick(String stick) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }

        if (mPackageIdList == null) {
            mPackageIdList = new HashSet<>();
        }

        // Same as addPackageFromAssetsFile but the id is discarded, so the caller can only remove
        // this sticker through removeAllStick.
        int packageId = mSTMobileEffectNative.addPackageFromAssetsFile(stick, mContext.getAssets());
        mPackageIdList.add(packageId);
    }

    /**
     * 移除指定道具
     *
     * @param packageId 道具id
     */
    public void removeStick(int packageId) {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }
        // The id stays in mPackageIdList, so a later removeAllStick passes it to removeEffect
        // again.
        mSTMobileEffectNative.removeEffect(packageId);
    }

    /**
     * 移除所有道具
     */
    public void removeAllStick() {
        if (mSTMobileEffectNative == null) {
            Log.e(TAG, "请先进行初始化：initEffects");
            return;
        }

        if (mPackageIdList == null) {
            return;
        }

        // The set is left unchanged after the loop.
        for (Integer id : mPackageIdList) {
            mSTMobileEffectNative.removeEffect(id);
        }
    }

    /**
     * 美颜、调整、滤镜、道具的渲染
     *
     * @param texture         输入纹理
     * @param texWidth        纹理宽度
     * @param texHeight       纹理高度
     * @param humanAction     人脸检测结果
     * @param format          图像格式
     * @param textureOut      输出纹理，取第一个
     * @param startTime       开始处理的时间，用于日志
     * @return 输出纹理id，没有输出时返回0
     */
    public int effectProcess(int texture, int texWidth, int texHeight, long humanAction, int format, int[] textureOut, long startTime) {
        // 0 is also the no-output value, so callers get 0 both before init and when render yields
        // no texture.
        if (mSTMobileEffectNative == null) {
            return 0;
        }

        // Input and output share the input size; textureOut must hold at least one element, and
        // only element 0 is used.
        STEffectTexture stEffectTexture = new STEffectTexture(texture, texWidth, texHeight, 0);
        STEffectTexture stEffectTextureOut = new STEffectTexture(textureOut[0], texWidth, texHeight, 0);

        // The same format is given for both format slots, and humanAction is passed through
        // unchanged.
        STEffectRenderInParam inParam = new STEffectRenderInParam(humanAction, null,
                format,
                format,
                false, null, stEffectTexture, null);

        STEffectRenderOutParam outParam = new STEffectRenderOutParam(stEffectTextureOut, null, null);

        logSensetimeInfo("step 5 ", startTime);
        mSTMobileEffectNative.render(inParam, outParam, false);
        logSensetimeInfo("step 6 ", startTime);
        // Read after render fills outParam; a null texture maps to 0.
        return outParam.getTexture() != null ? outParam.getTexture().getId() : 0;
    }

    /**
     * Logs elapsed ms since startEffectProcessTime only when log upload is enabled, e.g. start
     * 1000 and now 1016 gives "...step 5 :16"; a null Long throws when unboxed.
     */
    public void logSensetimeInfo(String tag, Long startEffectProcessTime) {
        if (LogUploadUtils.INSTANCE.getNeedUploadLog()) {
            LogUtils.d("sensetimeUtils", "beauty: " + startEffectProcessTime + "_" + tag + ":" + (System.currentTimeMillis() - startEffectProcessTime));
        }
    }

    public void updateHumanActionDetectConfig() {
    }


    /**
     * 释放资源
     */
    public void destroyEffects() {
        // Effect engine is released outside the lock, then the detector under it; nulling both
        // makes later setters hit their guard and effectProcess return 0.
        if (mSTMobileEffectNative != null) {
            mSTMobileEffectNative.destroyInstance();
            mSTMobileEffectNative = null;
        }

        synchronized (mHumanActionHandleLock) {
            if (mSTHumanActionNative != null) {
                mSTHumanActionNative.destroyInstance();
                mSTHumanActionNative = null;
            }
        }
    }


    /**
     * Getters return live references; the set from getPackageIdList is the same one removeAllStick
     * iterates.
     */
    public STMobileEffectNative getEffectNative() {
        return mSTMobileEffectNative;
    }

    public STMobileHumanActionNative getHumanActionNative() {
        return mSTHumanActionNative;
    }

    public long getDetectConfig() {
        return mDetectConfig;
    }

    public Set<Integer> getPackageIdList() {
        return mPackageIdList;
    }
}
