/*
 * Callback with one method that receives an int position and a msgRand string.
 */
package com.ixnonia.tanshe.new_message_db;

public interface ChatNoMoneyCallBack {

     void  noMoney(int position,String msgRand);

}
