// Stand-in for Minecraft's RegistryByteBuf: bytes that codecs write, then read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private ByteBuffer reader;

    public void writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    public int readInt() {
        return reader().getInt();
    }

    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        written.writeBytes(bytes);
    }

    public String readString() {
        byte[] bytes = new byte[readInt()];
        reader().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private ByteBuffer reader() {
        // Writes made after the first read are never read back, unlike a Netty ByteBuf, which
        // reads from the same growing buffer.
        if (reader == null) reader = ByteBuffer.wrap(written.toByteArray());
        return reader;
    }
}
