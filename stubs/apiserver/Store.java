package apiserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's HTTP API server (see ApiServer): what the server holds, in
 * memory. It starts with the users and posts of seed.json beside it.
 */
public class Store {

    /** The profile fields a user keeps: those registration and set_user_info.php send, and two tags. */
    static final List<String> PROFILE = Arrays.asList("nickname", "sex", "birthday", "memotext", "memosound",
            "memomemotime", "area", "work", "height", "interest", "wc", "headpho", "midleheadpho", "smallheadpho",
            "videourl", "checkheadpho", "checkvideourl", "soundprice", "videoprice", "canvideo", "canvoice",
            "canxxoo", "married", "upload_list", "md_tag", "sf_tag");

    public static class User {
        public final String id;
        public String password, mobile, third;
        public final Map<String, String> info = new HashMap<>();
        public final Set<String> follows = new HashSet<>(), blacklist = new HashSet<>();
        public final Map<String, String> memoNames = new HashMap<>();
        /** Face verification: 0 not verified, 1 under review, 2 verified (set by the review, outside the app). */
        public int faceAuth;

        User(String id) {
            this.id = id;
        }

        public String get(String key) {
            String v = info.get(key);
            return v == null ? "" : v;
        }

        /** Whole years since the birthday; "" without a readable one. */
        public String age() {
            try {
                return String.valueOf(years(get("birthday")));
            } catch (RuntimeException e) {
                return "";
            }
        }
    }

    /** A post; its fields carry the JSON names of seed.json. */
    public static class Post {
        public int id;
        public String userid, content, topic_id, created_at;
        public List<String> source_list;
    }

    private static class Seed {
        String password;
        Map<String, String> info;
        List<Post> posts;
        /** Set on the support account: the customer-service WeChat ids. */
        List<String> service_wx;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The SMS codes issued, by mobile number. */
    public final Map<String, String> codes = new HashMap<>();
    /** The support account's id and its customer-service WeChat ids (get_sys_param.php). */
    public String supportUser = "";
    public final List<String> serviceWx = new ArrayList<>();
    private int lastUser = 1000, lastPost;

    static boolean given(String value) {
        return value != null && !value.equals("null");
    }

    static int years(String birthday) {
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    public synchronized User addUser(String password, Map<String, String> fields) {
        User u = new User(String.valueOf(++lastUser));
        u.password = password;
        update(u, fields);
        users.put(u.id, u);
        return u;
    }

    void update(User u, Map<String, String> fields) {
        for (String key : PROFILE) {
            if (given(fields.get(key))) {
                u.info.put(key, fields.get(key));
            }
        }
    }

    public synchronized Post addPost(String userid, Post p) {
        p.id = ++lastPost;
        p.userid = userid;
        if (p.source_list == null) {
            p.source_list = new ArrayList<>();
        }
        posts.add(p);
        return p;
    }

    User find(Predicate<User> test) {
        for (User u : users.values()) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    int followers(String userid) {
        int n = 0;
        for (User u : users.values()) {
            n += u.follows.contains(userid) ? 1 : 0;
        }
        return n;
    }

    /** Loads stubs/apiserver/seed.json from the source tree, else apiserver/seed.json from the class path. */
    void seed() throws IOException {
        File file = new File("stubs/apiserver/seed.json");
        try (InputStream in = file.exists() ? new FileInputStream(file) : Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                return;
            }
            for (Seed s : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed[].class)) {
                User u = addUser(s.password, s.info);
                for (Post p : s.posts) {
                    addPost(u.id, p);
                }
                if (s.service_wx != null) {
                    supportUser = u.id;
                    serviceWx.addAll(s.service_wx);
                }
            }
        }
    }
}
