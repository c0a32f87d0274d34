/*
 * Maps the Data JSON key to the data list through Gson's SerializedName and lets the object travel
 * through an Android Parcel, writing and reading only that list.
 */
package com.caltaro.app.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyResponseModel extends BaseResponseModel  implements Parcelable {
    @SerializedName("Data")
    private List<Data> data;

    public void setData(List<Data> data){
        this.data = data;
    }

    public List<Data> getData(){
        return data;
    }

    /**
     * The only constructor; it must read exactly what writeToParcel writes, in the same order, and
     * a null list written there comes back as null.
     */
    protected NearbyResponseModel(Parcel in) {
        data = in.createTypedArrayList(Data.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    public static final Creator<NearbyResponseModel> CREATOR = new Creator<NearbyResponseModel>() {
        @Override
        public NearbyResponseModel createFromParcel(Parcel in) {
            return new NearbyResponseModel(in);
        }

        @Override
        public NearbyResponseModel[] newArray(int size) {
            return new NearbyResponseModel[size];
        }
    };
}
