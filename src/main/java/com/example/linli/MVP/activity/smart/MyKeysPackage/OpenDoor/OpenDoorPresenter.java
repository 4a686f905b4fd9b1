/*
 * Drives door opening for the screen: each presenter method hands a request to OpenDoorModel with
 * a MyStringCallBack that turns the reply into view calls, and the class also builds bytes for
 * Bluetooth floor selection. For a super screen opened through a share (isUser 2), the open result
 * is followed by a share-record update carrying "1" or "0", whose reply hides the progress bar. A
 * floor string is turned into a floor number, then into an 8-byte mask with one bit set, which
 * GetOpenDoorFloorBytes wraps into a 15-byte command.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.example.linli.tools.Constants;

import okhttp3.Call;
import okhttp3.Request;

public class OpenDoorPresenter extends BasePresenter<OpenDoorContract.View> implements OpenDoorContract.Presenter {
        private OpenDoorContract.Model mModel;
        public OpenDoorPresenter(String tag) {
            mModel =new OpenDoorModel(tag);
        }

        @Override
        public void openGuard(final String userType, final MyLocksNewBean.GuardListBean guardBean, final String floor) {
            mModel.openGuard(userType,guardBean,floor, new MyStringCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network failure is reported to the view as a failed open, keeping the same
                    // userType.
                    super.onError(call, e, id);
                    getView().wifiOpenState(false,"网络异常",userType);
                }

                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    // The progress bar is hidden before parsing, so both the parse-failure path
                    // and the normal path leave it closed.
                    getView().hideProgressBar();
                    BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                    // A null parse result is reported as a failed open with a parse-error message
                    // instead of reading state from it.
                    if(result == null){
                        getView().wifiOpenState(false,"数据解析错误",userType);
                        return ;
                    }
                    getView().wifiOpenState(result.isState(),
                            result.getMsg(),userType);
                }

                @Override
                public void onBefore(Request request, int id) {
                    // onBefore runs before the request is sent, showing the opening state while
                    // the request is in flight.
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPENING);
                }
            });
        }
    @Override
    public void addOpenRecord(MyLocksNewBean.GuardListBean guardBean,String openFloor) {
        // Both success and failure call back(), so the screen leaves whether or not the record was
        // stored; the reply body is not read.
        mModel.addOpenRecord(guardBean, openFloor, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().back();
            }
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().back();
            }
        });
    }

    @Override
    public void openSuperGuard(final MyLocksNewBean.GuardListBean guardBean) {
        mModel.superOpenGuard(guardBean, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The opening state is hidden and replaced by the fail state so the user sees the
                // outcome.
                getView().hideOpenDoorProgressBar(false);
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                // Only shared-access opens (isUser 2) report back to the share record, here with
                // "0" because the request failed.
                if (guardBean.getIsUser() == 2){
                    updateSuperScreenShareRecord(guardBean,"0");
                }
            }
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideOpenDoorProgressBar(false);
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if(baseResult==null){
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                    if (guardBean.getIsUser() == 2){
                        updateSuperScreenShareRecord(guardBean,"0");
                    }
                    return;
                }
                // The share record is updated before the view shows the result; state true sends
                // "1", state false sends "0".
                if (guardBean.getIsUser() == 2){
                    updateSuperScreenShareRecord(guardBean,baseResult.isState() ? "1":"0");
                }
                if (baseResult.isState()){
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_SUCCESS);
                }else{
                    // A refused open shows the server's message along with the fail state.
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL,baseResult.getMsg());
                }
            }
            @Override
            public void onBefore(Request request, int id) {
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPENING);
            }
        });
    }

    @Override
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardBean, String openState) {
        // The reply only hides the progress bar; errors are left to the base callback.
        mModel.updateSuperScreenShareRecord(guardBean,openState, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /*订阅
     * 获取蓝牙开门楼层信息 地址
     */
    public byte[] GetBskDoor(String selectFloor){
        // An empty floor gives eight zero bytes, so no floor bit is set. For example "1201"
        // becomes floor 12 through checkFloor and then a mask whose only nonzero byte is bytes[6]
        // = 0x08.
        if (!TextUtils.isEmpty(selectFloor)) return initFloorByte(checkFloor(selectFloor));
        else return new byte[8];
    }


    /*柳叶
     * 获取蓝牙开门楼层信息 地址
     */
    public byte[]GetBskDoorFRTK(String startFloor,String endFloor) {
        // Both an empty startFloor and the literal text "null" give eight zero bytes; otherwise
        // the floor is the start floor shifted by endFloor.
        if (!TextUtils.isEmpty(startFloor) && !TextUtils.equals("null",startFloor)) return initFloorByteFRTK(checkFloorFRTK(startFloor, endFloor));
        else return new byte[8];
    }


    /*订阅
     *获取所需选择楼层
     */
    private static int checkFloor(String selectFloor){
        // Takes the floor number by string length: four characters keep the first two ("1201"
        // gives 12), three keep the first one ("305" gives 3), one or two are parsed whole ("7"
        // gives 7), and any other length gives 1. Non-digit characters make parseInt throw
        // NumberFormatException.
        if(selectFloor.length() == 4 ){
            return Integer.parseInt(selectFloor.substring(0,2));
        }else if(selectFloor.length() == 3 ){
            return Integer.parseInt(selectFloor.substring(0,1));
        }else if(selectFloor.length() == 1 || selectFloor.length() == 2){
            return Integer.parseInt(selectFloor);
        }else {
            return 1;
        }
    }

    /*柳叶
     *获取所需选择楼层
     */
    private static int checkFloorFRTK(String startFloor,String endFloor){
        // An empty endFloor counts as 1, so the result is startFloor itself; for example start
        // "10" and end "3" give 10 - (3 - 1) = 8. Non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        if(TextUtils.isEmpty(endFloor))endFloor = "1";
            return Integer.valueOf(startFloor)-(Integer.valueOf(endFloor)-1);


    }



    //柳叶专用
    private static byte[] initFloorByteFRTK(int floor){
        byte[] bytes = new byte[8];
        // Floors outside 1..64 give an all-zero mask, since eight bytes hold only 64 bits.
        if (floor > 64 || floor < 1) return bytes;//楼层数值过大
        // Sets bit floor-1 of the eight bytes read as one big-endian 64-bit value: floors 1..8
        // land in bytes[7], 9..16 in bytes[6], and so on. A multiple of 8 needs its own branch
        // because floor / 8 already counts that byte; 16 gives bytes[8 - 2] = bytes[6] = 0x80,
        // while 12 gives 12 % 8 = 4 and bytes[7 - 1] = 1 << 3 = 0x08.
        int floorCursor = floor % 8;
        // getByteFRTK formats 1 << (n - 1) as hex and parses it back with radix 16, so it yields
        // the same value as getByte.
        if (floorCursor == 0) bytes[8 - floor / 8] = (byte) getByteFRTK(8);//产生8位二进制地址段
        else if (floorCursor != 0) bytes[7 - floor / 8] = (byte)getByteFRTK(floorCursor);
        return bytes;
    }

        //柳叶专用
    private static  int getByteFRTK(int floorCursor){
        //十六进制转十进制
        return Integer.valueOf(Integer.toHexString(1 << (floorCursor - 1)),16);

    }


    /**
     * Builds the same mask as initFloorByteFRTK, for the path through checkFloor; floor 64 gives
     * 64 % 8 = 0 and bytes[8 - 8] = bytes[0] = 0x80.
     */
    private static byte[] initFloorByte(int floor){
        byte[] bytes = new byte[8];
        if (floor > 64 || floor < 1) return bytes;//楼层数值过大
        int floorCursor = floor % 8;
        if (floorCursor == 0) bytes[8 - floor / 8] = (byte) getByte(8);//产生8位二进制地址段
        else if (floorCursor != 0) bytes[7 - floor / 8] = (byte)getByte(floorCursor);
        return bytes;
    }

    /**
     * floor is 1..8 here, so the result fits one byte; 8 gives 128, which the caller's (byte) cast
     * stores as -128, bit pattern 0x80.
     */
    private static int getByte(int floor){
        return  (1 << (floor - 1));
    }
    /**
     * 获取扩展验证指令
     *
     * @return 校验指令
     */
    public byte[] GetOpenDoorAuthBytes(String pin) {
        byte[] bytes = new byte[7];
        bytes[0] = 0x0A;
        bytes[1] = (byte) 0xFF;
        bytes[2] = (byte) 0xFF;
        bytes[3] = 0x00;
        bytes[4] = 0x19;
        bytes[5] = 0x00;
        bytes[6] = 0x00;
        return bytes;
    }

    /**
     * 获取抽卡时间指令
     *
     * @return 校验指令
     */
    public byte[] GetOpenDoorTimeBytes() {
        byte[] bytes = new byte[7];
        bytes[0] = 0x0E;
        bytes[1] = (byte) 0xFF;
        bytes[2] = (byte) 0xFF;
        bytes[3] = 0x00;
        bytes[4] = 0x20;
        bytes[5] = 0x00;
        bytes[6] = 0x00;
        return bytes;
    }

    /**
     * 获取抽卡楼层指令
     *
     * @return 校验指令
     */
    public byte[] GetOpenDoorFloorBytes(byte[] floorName) {
        byte[] bytes = new byte[15];
        bytes[0] = 0x0E;
        bytes[1] = (byte) 0xFF;
        bytes[2] = (byte) 0xFF;
        bytes[3] = 0x00;
        bytes[4] = 0x22;
        // floorName must hold at least eight bytes, as the masks from GetBskDoor and
        // GetBskDoorFRTK do; a shorter array throws ArrayIndexOutOfBoundsException. Its bytes are
        // copied in order into positions 5..12.
        bytes[5] = floorName[0];
        bytes[6] = floorName[1];
        bytes[7] = floorName[2];
        bytes[8] = floorName[3];
        bytes[9] = floorName[4];
        bytes[10] = floorName[5];
        bytes[11] = floorName[6];
        bytes[12] = floorName[7];
        bytes[13] = 0x00;
        // The last byte is the XOR of all fourteen bytes before it, so any change to the header or
        // floor bytes changes it as well; a floor mask of only 0x08 flips bit 3 of the XOR of the
        // fixed bytes.
        bytes[14] = (byte) (bytes[0] ^ bytes[1] ^ bytes[2] ^ bytes[3] ^ bytes[4]
                ^ bytes[5] ^ bytes[6] ^ bytes[7] ^ bytes[8] ^ bytes[9] ^ bytes[10]
                ^ bytes[11] ^ bytes[12] ^ bytes[13]);
        return bytes;
    }


}
