package com.sdk.work.helper;

import com.sdk.work.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploadHelper {

    /**
     * 将文件list 转换为 Part list 实现多图积传
     *
     * @param files    文件
     * @param partName part列表的part name
     * @return List<MultipartBody.Part>
     */
    public static List<MultipartBody.Part> filesBinaryToMultipartBodyParts(List<File> files, String partName) {
        // An empty list gives an empty result; a null list fails here.
        final List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            // The whole file's bytes stay in memory inside this body until the request is sent.
            final  RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), FileUtils.file2byte(file));
            final   MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }  /**
     * 将文件list 转换为 Part list 实现多图积传
     *
     * @param files    文件
     * @param partName part列表的part name
     * @return List<MultipartBody.Part>
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String partName) {
        final List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            final  RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            final   MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

}
