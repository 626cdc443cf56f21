/*
 * Wraps one push-channel frame as a type number and an opaque payload, with hand-written protobuf
 * encoding. parseFrom decodes a byte array through a Builder, and toByteArray sizes the buffer
 * with getSerializedSize before writeTo fills it. PushMessageType lists known type numbers, but
 * getType returns the raw int, so matching a frame against the enum goes through getNumber. A type
 * of 0 or an empty payload is left off the wire.
 */
package app.push.proto.message.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * A binary frame of the push channel, protobuf-encoded: field 1 the type, field 2 its payload.
 */
public final class PushMessage {

    private final int type;
    private final ByteString data;

    private PushMessage(int type, ByteString data) {
        this.type = type;
        this.data = data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getType() {
        return type;
    }

    public ByteString getData() {
        return data;
    }

    public int getSerializedSize() {
        int size = 0;
        if (type != 0) {
            // Type 1 costs two bytes, one for the tag and one for the varint. A negative type
            // takes ten varint bytes.
            size += CodedOutputStream.computeInt32Size(1, type);
        }
        if (!data.isEmpty()) {
            // Length-delimited: the tag, a varint length, then the bytes, so a 3-byte payload
            // costs 5.
            size += CodedOutputStream.computeBytesSize(2, data);
        }
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (type != 0) {
            output.writeInt32(1, type);
        }
        if (!data.isEmpty()) {
            output.writeBytes(2, data);
        }
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
        output.checkNoSpaceLeft();
        return bytes;
    }

    public static PushMessage parseFrom(byte[] bytes) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        Builder builder = newBuilder();
        int tag;
        while ((tag = input.readTag()) != 0) {
            // Field 1 uses wire type 0 (varint), giving tag 8. Field 2 uses wire type 2
            // (length-delimited), giving tag 18.
            if (tag == ((1 << 3) | 0)) {
                builder.setType(input.readInt32());
            } else if (tag == ((2 << 3) | 2)) {
                builder.setData(input.readBytes());
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return builder.build();
    }

    public static final class Builder {
        private int type;
        /**
         * Starts as EMPTY, so a build without setData still gives a non-null payload, which
         * getSerializedSize and writeTo need for their isEmpty checks.
         */
        private ByteString data = ByteString.EMPTY;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setData(ByteString data) {
            this.data = data;
            return this;
        }

        public PushMessage build() {
            return new PushMessage(type, data);
        }
    }

    /**
     * The numbers are values of the type field. Nothing in this class converts between an int and
     * a constant.
     */
    public enum PushMessageType {
        UNKNOWN(0),
        LOCATION(1),
        AUTHENTICATION(2);

        private final int number;

        PushMessageType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
