/*
 * Frames a JSON string as a byte packet and parses it back. pack writes a nine-byte big-endian
 * header (int message id, int body length in bytes, one format byte) followed by the UTF-8 body.
 * unpack reads the same layout, checks the length field against the bytes that remain, and returns
 * the three values in an UnpackResult. main round-trips one sample packet and prints it in hex
 * through bytesToHex.
 */
package com.belvolix.game.helper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 游戏数据包
 *
 *
 */
public class GameDataPacket {

    // 打包方法     协议(4个字节) +数据大小(4个字节) + 数据格式标记(1个字节) + 数据JSON(UTF-8编码)
    public static byte[] pack(int msgId, byte protocol, String jsonStr) throws Exception {
        // 将JSON字符串转为UTF-8字节
        byte[] jsonBytes = jsonStr.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the character count; one Chinese character adds
        // 3 to it.
        int dataSize = jsonBytes.length;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // 写入协议号（4字节）
        ByteBuffer header = ByteBuffer.allocate(4 + 4 + 1);
        // The order must match unpack's BIG_ENDIAN, so msgId 1 is written as 00 00 00 01.
        header.order(ByteOrder.BIG_ENDIAN); // 使用大端序
        header.putInt(msgId);

        // 写入数据大小（4字节）
        header.putInt(dataSize);

        // 写入数据格式标记（1字节）
        header.put(protocol);
        // For msgId 1, format 1 and {"uid":1} (9 bytes), the header is 000000010000000901 and the
        // whole packet is 18 bytes.
        outputStream.write(header.array());

        // 写入JSON数据（UTF-8编码）
        outputStream.write(jsonBytes);

        return outputStream.toByteArray();
    }

    // 解包方法     协议(4个字节) +数据大小(4个字节) + 数据格式标记(1个字节) + 数据JSON(UTF-8编码)
    public static UnpackResult unpack(byte[] packet) throws Exception {
        // Nine bytes is the bare header, so shorter input cannot hold one.
        if (packet.length < 9) {
            throw new IllegalArgumentException("数据包太短");
        }

        // 使用ByteBuffer解析头部
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        buffer.order(ByteOrder.BIG_ENDIAN);

        // 解析协议号（4字节）
        int msgId = buffer.getInt();

        // 解析数据大小（4字节）
        int dataSize = buffer.getInt();

        // 解析格式标记（1字节）
        byte format = buffer.get();

        // A negative or oversized length field throws instead of reading past the end; any bytes
        // after the body are ignored.
        if (dataSize < 0 || dataSize > buffer.remaining()) {
            throw new IllegalArgumentException("数据大小无效");
        }

        // 提取UTF-8格式的JSON数据
        byte[] jsonBytes = new byte[dataSize];


        buffer.get(jsonBytes, 0, dataSize);

        String jsonStr = new String(jsonBytes, StandardCharsets.UTF_8);

        return new UnpackResult(msgId, format, jsonStr);

    }

    // 解包结果封装类
    public static class UnpackResult {
        public int msgId;
        public byte protocol;
        public String jsonBody;

        public UnpackResult(int msgId, byte protocol, String jsonBody) {
            this.msgId = msgId;
            this.protocol = protocol;
            this.jsonBody = jsonBody;
        }
    }

    // 示例测试
    public static void main(String[] args) throws Exception {
        // 封包
        int protocol = 1;
        String jsonData = "{\"uid\":1}";
        byte[] packedData = pack(protocol, (byte) 0x01, jsonData);

        System.out.println("封包数据: " + bytesToHex(packedData));

        // 解包
        UnpackResult result = unpack(packedData);
        System.out.println("解包数据: msgId=" + result.msgId
                + ", protocol=" + result.protocol
                + ", json=" + result.jsonBody);
    }

    // 辅助方法：字节数组转十六进制字符串
    static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
