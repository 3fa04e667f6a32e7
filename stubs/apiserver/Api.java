/*
 * Maps each path the app calls to a handler over the shared Store. The constructor fills routes,
 * and a handler reads fields through Req.get, which gives "" for absent ones. It finds the caller
 * with me from the id and password headers, then either returns the envelope's data or throws
 * Refused with a message.
 */
package apiserver;

import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Page;
import apiserver.ApiServer.Refused;
import apiserver.ApiServer.Req;
import apiserver.Store.Post;
import apiserver.Store.User;

import com.google.gson.Gson;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Part of the stand-in for the app's HTTP API server (see ApiServer): one handler per path the app
 * calls. A handler's return value is the envelope's data; a refusal throws Refused.
 */
final class Api {

    static final String FILES = "/files/";
    /** get_dynamic_list.php's filter index (AppointmentPager's purpose and identity choices): the tag each selects. */
    private static final String[][] FILTERS = {{}, {"md_tag", "谈恋爱"}, {"md_tag", "相亲"}, {"md_tag", "打发时间"},
            {"sf_tag", "全职人员"}, {"sf_tag", "兼职人员"}};
    private static final Comparator<Post> NEWEST =
            Comparator.comparing((Post p) -> p.created_at).thenComparingInt(p -> p.id).reversed();

    final Map<String, Handler> routes = new HashMap<>();
    private final Store s;
    private final Random random = new SecureRandom();

    Api(Store store) {
        s = store;
        routes.put("/user/get_user_by_third.php", this::byThird);
        routes.put("/user/get_user_by_third_party.php", this::registerThird);
        routes.put("/user/user_register.php", this::registerPhone);
        routes.put("/phone_check/send_code.php", this::sendCode);
        routes.put("/phone_check/mob_code_check.php", this::checkCode);
        routes.put("/user/set_user_info.php", this::setInfo);
        routes.put("/user/get_user_info_byself.php", r -> profile(me(r)));
        routes.put("/user/user_cancellation.php", this::cancel);
        routes.put("/user/get_face_auth.php", r -> faceAuth(me(r)));
        routes.put("/user/face_auth.php", this::submitFaceAuth);
        routes.put("/new_packet/upload_file.php", this::upload);
        routes.put("/new_packet/up_file.php", this::upload);
        routes.put("/new_packet/add_dynamic.php", this::addPost);
        routes.put("/new_packet/get_dynamic_list.php", this::posts);
        routes.put("/new_packet/get_user_list.php", this::users);
        routes.put("/new_packet/follow_user.php", this::follow);
        routes.put("/new_packet/get_user_info.php", this::userInfo);
        routes.put("/friend/get_black_list.php", r -> blackList(me(r)));
        routes.put("/friend/set_memo_name.php", this::memoName);
        routes.put("/friend/accusation_user.php", this::report);
        routes.put("/user/search_user.php", this::search);
        routes.put("/userconfig/get_sys_param.php", r -> map("config",
                map("customer_service_wx", s.serviceWx, "systemuser", s.supportUser)));
        routes.put("/user/user_page.php", this::userPage);
        routes.put("/protocol/user_agreement.php", r -> page("用户协议", "探设为年满十八岁的用户提供交友、动态和聊天服务。"
                + "注册即表示你同意：如实填写资料；不发布违法、色情、骚扰或欺诈内容；不冒用他人身份。"
                + "违反者的内容将被删除，账号可被停用。你可随时在设置中注销账号，注销后资料与动态一并删除。"));
        routes.put("/protocol/privacy_policy.php", r -> page("隐私政策", "我们保存你填写的资料（昵称、头像、生日、地区、签名）、"
                + "你发布的动态与图片、你的关注、黑名单、备注名与举报，仅用于向你和其他用户提供服务。"
                + "手机号只用于验证码登录。我们不出售你的信息。注销账号即删除上述数据。"));
        routes.put("/protocol/sdk_explain.php", r -> page("第三方SDK说明", "QQ互联SDK、微信开放平台SDK：第三方登录，获取昵称与头像；"
                + "MobTech短信SDK：手机号验证码；腾讯云即时通信IM与实时音视频：聊天与通话；友盟统计：使用统计；"
                + "Glide、OkHttp、Gson：图片加载、网络请求与数据解析。"));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Page page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h2>" + title + "</h2><p>" + text + "</p></body></html>";
        return new Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The signed-in user of the X-API-USERID / X-API-PASSWORD headers. */
    private User me(Req r) throws Refused {
        User u = s.users.get(r.userid);
        if (u == null || !u.password.equals(r.password)) {
            throw new Refused("请先登录");
        }
        return u;
    }

    private User user(String id) throws Refused {
        User u = s.users.get(id);
        if (u == null) {
            throw new Refused("用户不存在");
        }
        return u;
    }

    private String password(Req r) {
        return r.get("pwd").isEmpty() ? Long.toHexString(random.nextLong()) : r.get("pwd");
    }

    private Object byThird(Req r) throws Refused {
        String key = r.get("type").toLowerCase() + ":" + r.get("openid");
        User u = s.find(x -> key.equals(x.third));
        if (u == null) {
            throw new Refused("用户不存在");
        }
        return map("user_Id", u.id, "password", u.password);
    }

    private Object registerThird(Req r) throws Refused {
        String key = r.get("type").toLowerCase() + ":" + r.get("openid");
        if (r.get("openid").isEmpty()) {
            throw new Refused("缺少openid");
        }
        if (s.find(x -> key.equals(x.third)) != null) {
            throw new Refused("该账号已注册");
        }
        s.addUser(password(r), r.p).third = key;
        return null;
    }

    private Object registerPhone(Req r) throws Refused {
        String mobile = r.get("mobile");
        if (!r.get("code").equals(s.codes.get(mobile))) {
            throw new Refused("验证码错误");
        }
        if (s.find(x -> mobile.equals(x.mobile)) != null) {
            throw new Refused("该手机号已注册");
        }
        s.codes.remove(mobile);
        User u = s.addUser(password(r), r.p);
        u.mobile = mobile;
        return map("userid", Integer.parseInt(u.id), "password", u.password);
    }

    private Object sendCode(Req r) throws Refused {
        if (r.get("mobile").isEmpty()) {
            throw new Refused("请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.codes.put(r.get("mobile"), code);
        return map("code", code);
    }

    /** A right code of a registered number signs its account in (its id and password); a new number gets no data. */
    private Object checkCode(Req r) throws Refused {
        String mobile = r.get("mobile");
        if (!r.get("code").equals(s.codes.get(mobile))) {
            throw new Refused("验证码错误");
        }
        User u = s.find(x -> mobile.equals(x.mobile));
        if (u == null) {
            return null;
        }
        s.codes.remove(mobile);
        return map("userid", u.id, "password", u.password);
    }

    private Object setInfo(Req r) throws Refused {
        User u = me(r);
        String birthday = r.get("birthday");
        if (Store.given(birthday) && !birthday.isEmpty()) {
            int years;
            try {
                years = Store.years(birthday);
            } catch (RuntimeException e) {
                throw new Refused("生日应为yyyy-MM-dd");
            }
            if (years < 18) {
                throw new Refused("年龄不能小于十八岁");
            }
        }
        s.update(u, r.p);
        return profile(u);
    }

    private Map<String, Object> profile(User u) {
        Map<String, Object> m = new LinkedHashMap<String, Object>(u.info);
        m.put("userid", u.id);
        m.put("age", u.age());
        return m;
    }

    private Object cancel(Req r) throws Refused {
        User u = me(r);
        s.users.remove(u.id);
        s.posts.removeIf(p -> p.userid.equals(u.id));
        return null;
    }

    /** The caller's face verification state and the head photo last sent with a passed check. */
    private static Object faceAuth(User u) {
        return map("status", u.faceAuth, "checkheadpho", u.get("checkheadpho"));
    }

    /** A passed face check with the head photo it compared (midleheadpho): it waits for review. */
    private Object submitFaceAuth(Req r) throws Refused {
        User u = me(r);
        if (r.get("midleheadpho").isEmpty()) {
            throw new Refused("请先上传头像");
        }
        u.info.put("checkheadpho", r.get("midleheadpho"));
        u.faceAuth = 1;
        return faceAuth(u);
    }

    private Object upload(Req r) throws Refused {
        if (r.file == null) {
            throw new Refused("没有文件");
        }
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(String.valueOf(r.fileName));
        String name = (s.files.size() + 1) + (ext.find() ? ext.group() : "");
        s.files.put(name, r.file);
        return map("img_url", "http://" + r.host + FILES + name);
    }

    Object file(Req r) throws Refused {
        String name = r.path.substring(FILES.length());
        byte[] bytes = s.files.get(name);
        if (bytes == null) {
            throw new Refused(404, "no such file: " + name);
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return new Page(type == null ? "application/octet-stream" : type, bytes);
    }

    private Object addPost(Req r) throws Refused {
        Post p = new Post();
        p.content = r.get("content");
        p.topic_id = r.get("topic_id");
        p.created_at = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        if (!r.get("source_list").isEmpty()) {
            p.source_list = Arrays.asList(new Gson().fromJson(r.get("source_list"), String[].class));
        }
        s.addPost(me(r).id, p);
        return null;
    }

    private static int pageSize(Req r) {
        return r.get("page_size").isEmpty() ? 20 : Integer.parseInt(r.get("page_size"));
    }

    private static int page(Req r, int first) {
        return r.get("page").isEmpty() ? 0 : Math.max(0, Integer.parseInt(r.get("page")) - first);
    }

    /**
     * Posts, newest first ("hot": most followed posters first; "distilled": posts with pictures first),
     * of one user (user_id) or of all but those the caller blacklisted, of one topic (topic_id). With
     * user_tag and type (AppointmentPager), "page" is a filter index (FILTERS), not a page.
     */
    private Object posts(Req r) {
        User viewer = s.users.get(r.userid);
        String userId = r.p.get("user_id"), topic = r.get("topic_id");
        boolean filter = r.p.containsKey("user_tag") && r.p.containsKey("type");
        int page = filter ? 0 : page(r, 0), index = filter ? page(r, 0) : 0;
        Comparator<Post> order = "hot".equals(r.get("type"))
                ? Comparator.comparingInt((Post p) -> -s.followers(p.userid)).thenComparing(NEWEST)
                : "distilled".equals(r.get("type"))
                ? Comparator.comparing((Post p) -> p.source_list.isEmpty()).thenComparing(NEWEST) : NEWEST;
        Stream<Post> posts = s.posts.stream().filter(p -> userId == null
                ? viewer == null || !viewer.blacklist.contains(p.userid) : p.userid.equals(userId));
        List<Object> list = posts.filter(p -> topic.isEmpty() || topic.equals(p.topic_id))
                .filter(p -> index <= 0 || index >= FILTERS.length
                        || FILTERS[index][1].equals(s.users.get(p.userid).get(FILTERS[index][0])))
                .sorted(order).skip((long) page * pageSize(r)).limit(pageSize(r))
                .map(p -> {
                    User u = s.users.get(p.userid);
                    Map<String, Object> m = person(viewer, u);
                    m.put("title", u.get("memotext"));
                    m.put("content", p.content);
                    m.put("created_at", p.created_at);
                    m.put("source_list", p.source_list);
                    m.put("tag", map("md_tag", map("tag_name", u.get("md_tag")), "sf_tag", map("tag_name", u.get("sf_tag"))));
                    return m;
                }).collect(Collectors.toList());
        return map("list", list);
    }

    /** The fields every list item of a user carries; the nickname is the caller's memo name when set. */
    private static Map<String, Object> person(User viewer, User u) {
        String memo = viewer == null ? null : viewer.memoNames.get(u.id);
        return map("userid", u.id, "avatar", u.get("headpho"), "nickname", memo == null ? u.get("nickname") : memo,
                "sex", u.info.containsKey("sex") ? u.get("sex") : "0", "age", u.age(), "city", u.get("area"));
    }

    private static boolean visible(User viewer, User u) {
        return viewer == null || !viewer.id.equals(u.id) && !viewer.blacklist.contains(u.id);
    }

    /** Users other than the caller and those the caller blacklisted; "high_quality": most posts first, else newest. */
    private Object users(Req r) {
        User viewer = s.users.get(r.userid);
        Comparator<User> order = "high_quality".equals(r.get("type"))
                ? Comparator.comparingLong((User u) -> -s.posts.stream().filter(p -> p.userid.equals(u.id)).count())
                : Comparator.comparingInt((User u) -> -Integer.parseInt(u.id));
        return map("list", s.users.values().stream().filter(u -> visible(viewer, u)).sorted(order)
                .skip((long) page(r, 0) * pageSize(r)).limit(pageSize(r)).map(u -> {
                    Map<String, Object> m = person(viewer, u);
                    m.put("text", u.get("memotext"));
                    return m;
                }).collect(Collectors.toList()));
    }

    private Object follow(Req r) throws Refused {
        User me = me(r), other = user(r.get("userid"));
        switch (r.get("type")) {
            case "1": me.follows.add(other.id); break;
            case "2": me.follows.remove(other.id); break;
            case "3": me.blacklist.add(other.id); break;
            case "4": me.blacklist.remove(other.id); break;
            default: throw new Refused("未知操作");
        }
        return map("isfollow", me.follows.contains(other.id) ? "Y" : "N", "isblack", me.blacklist.contains(other.id) ? "Y" : "N");
    }

    /** Another user's profile (userid) with whether the caller follows or blacklisted them. */
    private Object userInfo(Req r) throws Refused {
        User me = me(r), other = user(r.get("userid"));
        Map<String, Object> m = profile(other);
        m.put("isfollow", me.follows.contains(other.id) ? "Y" : "N");
        m.put("isblack", me.blacklist.contains(other.id) ? "Y" : "N");
        return m;
    }

    /** The users the caller blacklisted. */
    private Object blackList(User me) {
        return map("list", me.blacklist.stream().filter(s.users::containsKey).map(id -> person(me, s.users.get(id)))
                .collect(Collectors.toList()));
    }

    /** Keeps the memo name; answers the name now shown for that user (the nickname once it is cleared). */
    private Object memoName(Req r) throws Refused {
        User me = me(r), other = user(r.get("userid"));
        String memo = r.get("memoname");
        if (memo.isEmpty()) {
            me.memoNames.remove(other.id);
            return other.get("nickname");
        }
        me.memoNames.put(other.id, memo);
        return memo;
    }

    private Object report(Req r) throws Refused {
        if (r.get("content").trim().isEmpty()) {
            throw new Refused("请填写举报内容");
        }
        Map<String, String> report = new HashMap<>();
        report.put("reporter", String.valueOf(r.userid));
        for (String key : Arrays.asList("userid", "content", "img_url")) {
            report.put(key, r.get(key));
        }
        s.reports.add(report);
        return null;
    }

    /** A user's page, as a share links to it: their nickname and signature. */
    private Object userPage(Req r) throws Refused {
        User u = user(r.get("userid"));
        return page(html(u.get("nickname")), html(u.get("memotext")));
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    /** Users by id, age "min:max", address ("Province City": its last word in the area), married and canxxoo; 10 a page from "1". */
    private Object search(Req r) {
        User viewer = s.users.get(r.userid);
        String id = r.get("userid"), address = r.get("address");
        String[] age = r.get("age").split(":");
        String place = address.substring(address.lastIndexOf(' ') + 1);
        return s.users.values().stream().filter(u -> visible(viewer, u))
                .filter(u -> id.isEmpty() || id.equals(u.id))
                .filter(u -> age.length < 2 || !u.age().isEmpty() && Integer.parseInt(age[0]) <= Integer.parseInt(u.age())
                        && Integer.parseInt(u.age()) <= Integer.parseInt(age[1]))
                .filter(u -> u.get("area").contains(place))
                .filter(u -> r.get("married").isEmpty() || r.get("married").equals(u.get("married")))
                .filter(u -> r.get("canxxoo").isEmpty() || r.get("canxxoo").equals(u.get("canxxoo")))
                .skip(page(r, 1) * 10L).limit(10).map(u -> {
                    Map<String, Object> m = person(viewer, u);
                    m.put("headpho", m.remove("avatar"));
                    m.put("area", m.remove("city"));
                    m.put("married", u.get("married"));
                    m.put("memotext", u.get("memotext"));
                    m.put("isfollow", viewer != null && viewer.follows.contains(u.id) ? "Y" : "N");
                    return m;
                }).collect(Collectors.toList());
    }
}
