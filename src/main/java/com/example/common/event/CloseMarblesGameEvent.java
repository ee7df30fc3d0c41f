package com.example.common.event;

/**
 * 作用：关闭弹珠游戏窗口
 */
public class CloseMarblesGameEvent {
}
