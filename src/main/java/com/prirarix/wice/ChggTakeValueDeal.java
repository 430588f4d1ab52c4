/*
 * Parses the string stored under "realNum" into ad flags held on one shared instance. The digit
 * right after "GD" becomes GDOpen, the digit after "GG" becomes GGType, and any "ZKSP" sets zksp
 * to 1. Callers must run init before reading the flags, or they keep their default 0.
 */
package com.prirarix.wice;

import android.content.Context;
import android.util.Log;

import com.prirarix.util.SPUtil;

public class ChggTakeValueDeal {
    public static ChggTakeValueDeal instance;
    public int GDOpen=0;
    public int GGType=0;
    public int zksp=0;
    Context context;

    /**
     * Creates the instance on the first call and returns it after that; there is no
     * synchronization.
     */
    public static ChggTakeValueDeal getInstance(){
        if (instance==null) {
            instance=new ChggTakeValueDeal();
        }
        return instance;
    }

    public void init(Context con){

        System.out.println("====处理广告值====");
        String Um_Number=SPUtil.getValue(con,"realNum","0");
        Printlog(","+"realNum:"+Um_Number);
        context=con;

        int GD=Um_Number.indexOf("GD");
        if(GD!=-1){
            // Reads exactly one character after the marker, so "aGG2b" gives 2 and "aGG12" gives
            // 1; a non-digit there makes Integer.valueOf throw NumberFormatException.
            GDOpen=Integer.valueOf(Um_Number.substring(GD+2,GD+3));
            Printlog(GD+","+"GDOpen:"+GDOpen);
        }

        int GG=Um_Number.indexOf("GG");
        if(GG!=-1){
            GGType=Integer.valueOf(Um_Number.substring(GG+2,GG+3));
            Printlog(GG+","+"GGType:"+GGType);
        }

        int ZKSP=Um_Number.indexOf("ZKSP");
        if(ZKSP!=-1){
            zksp=1;
            Printlog(ZKSP+","+"GDOpen:"+GDOpen);
        }




    }

    /**
     * Counts the leading decimal digits, checked one character at a time against numa: "12ab"
     * returns 2, "a1" returns 0, and "123" runs the loop to the end and returns n+1 = 3.
     */
    public int getUmNumeLen(String umn){
        int n=0;
        boolean isCheck=false;
        String[] numa={"0","1","2","3","4","5","6","7","8","9"};
        for(int i=0;i<umn.length();i++){
            n=i;
            String tmp=umn.substring(i, (i+1));
            isCheck=false;
            for (int j = 0; j < numa.length; j++) {
                if (tmp.equals(numa[j])) {
                    isCheck=true;
                    break;
                }
            }
            if(!isCheck){
                return n;
            }
        }
        return n+1;
    }

    public int getGGType(){
        return GGType;
    }

    public int getGDOpen(){
        return GDOpen;
    }

    public void Printlog(String str){
        Log.i("print",str);
    }
}
