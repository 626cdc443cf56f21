/*
 * Holds one latitude and longitude pair and encodes it by hand in protobuf wire format. Builder
 * gathers the two floats and build creates the immutable instance. parseFrom reads tags from a
 * ByteString into a Builder, and getSerializedSize, writeTo and toByteArray write the pair back
 * out. A coordinate of zero is left off the wire, and it reads back as zero because the Builder
 * fields start at 0.
 */
package app.push.proto.message.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * A position on the push channel, protobuf-encoded: field 1 latitude, field 2 longitude (float).
 */
public final class PopupInfo {

    private final float latitude;
    private final float longitude;

    private PopupInfo(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getSerializedSize() {
        int size = 0;
        // Each float that is written costs a one-byte tag plus four bytes, so both set gives 10
        // bytes. A zero value adds nothing.
        if (latitude != 0f) {
            size += CodedOutputStream.computeFloatSize(1, latitude);
        }
        if (longitude != 0f) {
            size += CodedOutputStream.computeFloatSize(2, longitude);
        }
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (latitude != 0f) {
            output.writeFloat(1, latitude);
        }
        if (longitude != 0f) {
            output.writeFloat(2, longitude);
        }
    }

    public ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
        // Throws if writeTo filled fewer bytes than getSerializedSize reserved, so both methods
        // must test the same zero conditions.
        output.checkNoSpaceLeft();
        return bytes;
    }

    public static PopupInfo parseFrom(ByteString data) throws IOException {
        CodedInputStream input = data.newCodedInput();
        Builder builder = newBuilder();
        int tag;
        while ((tag = input.readTag()) != 0) {
            // A tag is the field number shifted left three bits, ORed with wire type 5 (32-bit
            // fixed). Field 1 gives 13 and field 2 gives 21.
            if (tag == ((1 << 3) | 5)) {
                builder.setLatitude(input.readFloat());
            } else if (tag == ((2 << 3) | 5)) {
                builder.setLongitude(input.readFloat());
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return builder.build();
    }

    public static final class Builder {
        private float latitude;
        private float longitude;

        public Builder setLatitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        public PopupInfo build() {
            return new PopupInfo(latitude, longitude);
        }
    }
}
