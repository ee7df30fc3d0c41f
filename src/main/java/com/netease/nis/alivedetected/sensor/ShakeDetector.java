/*
 * Turns accelerometer readings into a shaking or not-shaking verdict and pushes it to each
 * registered listener. The owner registers this object with sensorManager itself. Each accepted
 * event is compared with the previous one, and the size of the change divided by the elapsed time
 * is checked against the threshold from AliveDetector.
 */
package com.netease.nis.alivedetected.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.netease.nis.alivedetected.AliveDetector;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 摇一摇检测器
 */
public final class ShakeDetector implements SensorEventListener {

    // 获取传感器管理类
    public final SensorManager sensorManager;

    public interface ShakeListener {
        void onShake(boolean shaking);
    }

    /**
     * 回调
     */
    public final CopyOnWriteArrayList<ShakeListener> listeners;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * 传感器精度改变时回调
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Logger.debug("onAccuracyChanged", "accuracy=" + accuracy);
    }

    /**
     * 传感器改变时回调
     *
     * @param event 事件
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        long nowTime = System.currentTimeMillis();
        long timeInterval = (nowTime - lastEventTime);
        // 间隔太短，不做计算
        if (timeInterval < 48) {
            return;
        }
        lastEventTime = nowTime;
        float[] values = event.values;
        // 获取x、y、z轴加速度，g=9.8m/s^2
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // 与上一事件加速度差
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;

        // 加速度变化量除以时间间隔，再放大10000倍
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;

        // 速度大于阈值时判定为摇动
        boolean isShaking = speed > AliveDetector.getInstance().getShakeThreshold();
        // The list is copy-on-write, so iteration runs over a snapshot, and a clear() from another
        // thread during dispatch does not throw.
        for (ShakeListener listener : listeners) {
            listener.onShake(isShaking);
        }
    }

    /**
     * All start at zero, so the first event sees a huge interval and yields a speed near zero.
     */
    public long lastEventTime;
    public float lastX;
    public float lastY;
    public float lastZ;

}
