/*
 * Plain profile record whose public fields Gson fills by name.
 */
package com.ixnonia.tanshe.personal.model;

import java.io.Serializable;

/**
 * The signed-in user's own profile as /user/get_user_info_byself.php gives it; sent as a card.
 */
public class PersonalInfo implements Serializable {

    /**
     * Every field, age and birthday included, is a string exactly as the server sends it;
     * Serializable lets the record travel in an Intent or Bundle.
     */
    public String userid;
    public String nickname;
    public String headpho;
    public String sex;
    public String age;
    public String area;
    public String memotext;
    public String birthday;
}
