// Stand-in server part: user pages and home services: profile, settings, account, housing certification, face collection, express, life services. State from seed/my-home.json.
package stubserver;

import com.example.linli.okhttp3.UrlStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class MyHomeRoutes {
    /** The join link a member QR code carries; the scanning app GETs it with name and mobile added. */
    static final String QR_JOIN = UrlStore.COS_AUTH_BASE_PATH + "my/propety/qrInsertMember";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FACE = {"photoId", "filepath", "photoAuditState", "photoAuditOpinion", "photoAuditTime"};
    private static final String[] SLOTS = {"09:00", "11:00", "13:00", "15:00", "17:00", "19:00"};

    private final StubServer server;
    private final JsonObject seed;
    private final AtomicInteger ids = new AtomicInteger(100);
    private final Random random = new Random();

    MyHomeRoutes(StubServer server) {
        this.server = server;
        this.seed = server.seed;
        // The other people certified in the seeded homes' rooms.
        arr("houseMembers").forEach(arr("homes")::add);
        account();
        house();
        face();
        express();
        life();
    }

    // ---------------------------------------------------------------- profile, settings, account

    private void account() {
        user(UrlStore.UserCenter.queryHobbyList, (req, u) -> ok(hobbies(u, false)));
        user(UrlStore.UserCenter.queryUserPrivateHobby, (req, u) -> ok(hobbies(u, true)));
        user(UrlStore.UserCenter.addUserhobby, (req, u) -> {
            Set<String> chosen = new HashSet<>(Arrays.asList(req.param("hobbyIds", "").split(",")));
            JsonArray all = hobbies(u, false);
            int found = 0;
            for (JsonElement h : all) {
                boolean have = chosen.contains(str(h, "id"));
                h.getAsJsonObject().addProperty("have", have);
                if (have) found++;
            }
            if (found == 0 || found != chosen.size()) return fail("请选择标签");
            u.add("hobbies", all);
            return ok(null);
        });
        user(UrlStore.UserCenter.addHobby, (req, u) -> {
            String name = req.param("hobbyName", "").trim();
            if (name.isEmpty()) return fail("请输入标签名称");
            for (JsonElement h : arr("hobbyTags")) if (name.equals(str(h, "hobbyName"))) return fail("标签已存在");
            JsonObject tag = new JsonObject();
            tag.addProperty("id", "hb" + ids.incrementAndGet());
            tag.addProperty("hobbyName", name);
            arr("hobbyTags").add(tag);
            return ok(tag);
        });
        user(UrlStore.UserCenter.updatePersonInfo, (req, u) -> {
            String name = req.param("name"), sex = req.param("sex");
            if (name != null && name.trim().isEmpty()) return fail("昵称不能为空");
            if (sex != null && !sex.matches("[01]")) return fail("性别有误");
            if (name != null) u.addProperty("userName", name.trim());
            if (sex != null) u.addProperty("sex", Integer.parseInt(sex));
            if (req.param("shopAddress") != null) u.addProperty("shopAddress", req.param("shopAddress"));
            return ok(null);
        });
        user(UrlStore.UserCenter.uploadPerionPhoto, (req, u) -> {
            if (req.param("mFile", "").isEmpty()) return fail("请选择头像");
            u.addProperty("headImgUrl", "head/" + str(u, "userId") + "/" + req.param("mFile"));
            return ok(str(u, "headImgUrl"));
        });
        user(UrlStore.UserCenter.updateBirthdate, (req, u) -> {
            try {
                if (LocalDate.parse(req.param("birthdate", "")).isAfter(LocalDate.now())) return fail("出生日期有误");
            } catch (RuntimeException e) {
                return fail("出生日期有误");
            }
            u.addProperty("birthdate", req.param("birthdate"));
            return ok(null);
        });
        user(UrlStore.UserCenter.logout, (req, u) -> ok(null));
        user(UrlStore.UserCenter.queryUserSetting, (req, u) -> {
            JsonObject data = new JsonObject();
            data.addProperty("setmembersound", u.has("setmembersound") ? u.get("setmembersound").getAsInt() : 1);
            return ok(data);
        });
        user(UrlStore.UserCenter.updateUserSetting, (req, u) -> {
            if (!req.param("usersoundonoroff", "").matches("[01]")) return fail("参数有误");
            u.addProperty("setmembersound", Integer.parseInt(req.param("usersoundonoroff")));
            return ok(null);
        });
        user(UrlStore.regula.commitSuggestion, (req, u) -> {
            if (req.param("feedbackView", "").trim().isEmpty()) return fail("请输入反馈内容");
            JsonObject s = new JsonObject();
            s.addProperty("id", "fb" + ids.incrementAndGet());
            s.addProperty("userId", str(u, "userId"));
            for (String k : new String[]{"feedbackView", "phone", "houseId", "houseName", "propertyId", "propertyName"})
                s.addProperty(k, req.param(k, ""));
            s.add("photos", new JsonArray());
            arr("suggestions").add(s);
            Map<String, Object> answer = ok(str(s, "id"));
            answer.put("msg", "ok");
            return answer;
        });
        user(UrlStore.regula.suggestionPhoto, (req, u) -> {
            for (JsonElement s : arr("suggestions")) {
                if (str(s, "id").equals(req.param("backId")) && str(s, "userId").equals(str(u, "userId"))) {
                    if (req.param("mFile", "").isEmpty()) return fail("请选择图片");
                    s.getAsJsonObject().getAsJsonArray("photos").add(req.param("mFile"));
                    return ok(null);
                }
            }
            return fail("反馈不存在");
        });

        // Picture captcha, then an SMS code to the phone; the code is what the account paths check.
        server.route(UrlStore.UserCenter.getCode, req -> {
            String code = Integer.toString(100000 + random.nextInt(900000), 36);
            String randomStr = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
            obj("captchas").addProperty(randomStr, code);
            req.responseHeaders.put("randomstr", randomStr);
            return ok(code);
        });
        server.route(UrlStore.UserCenter.registerYzm, req -> sendSms(req, false));
        server.route(UrlStore.UserCenter.lostYzm, req -> sendSms(req, true));
        server.route(UrlStore.House.getVerificationCode, req -> {
            if (!req.param("mobile", "").matches("1\\d{10}")) return fail("请输入正确的手机号");
            return smsSent(req.param("mobile"));
        });
        server.route(UrlStore.UserCenter.register, req -> {
            String mobile = req.param("mobile", ""), password = req.param("password", "");
            if (server.users.byMobile(mobile) != null) return fail("该手机号已注册");
            if (password.length() < 8 || password.length() > 15) return fail("密码需8-15位");
            if (!takeSms(mobile, req.param("yzm"))) return fail("验证码错误");
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(2000 + ids.incrementAndGet()));
            user.addProperty("userName", mobile.substring(7));
            user.addProperty("userRealName", "");
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("uid", "u" + str(user, "userId"));
            user.addProperty("headImgUrl", "");
            user.addProperty("payPassword", "0");
            user.addProperty("sex", 1);
            user.addProperty("identity", "visitor");
            user.addProperty("birthdate", "");
            user.add("hobbies", new JsonArray());
            user.add("homes", new JsonArray());
            server.users.add(user);
            JsonObject data = new JsonObject();
            data.add("id", user.get("userId"));
            return ok(data);
        });
        server.route(UrlStore.UserCenter.checkRecommendCode, req -> {
            JsonObject who = obj("recommendCodes").getAsJsonObject(req.param("recommendCode", ""));
            return who == null ? fail("推荐码无效") : ok(who);
        });
        server.route(UrlStore.UserCenter.saveRecommendRecord, req -> {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"userId", "recommendUserId", "recommendType"}) r.addProperty(k, req.param(k));
            arr("recommendRecords").add(r);
            return ok(null);
        });
        server.route(UrlStore.UserCenter.updatapassword, req -> {
            JsonObject u = server.users.byMobile(req.param("mobile", ""));
            String password = req.param("password", "");
            if (u == null) return fail("该手机号未注册");
            if (password.length() < 8 || password.length() > 15) return fail("密码需8-15位");
            if (!password.equals(req.param("passwordConfirm"))) return fail("两次密码不一致");
            if (!takeSms(str(u, "mobile"), req.param("yzm"))) return fail("验证码错误");
            u.addProperty("password", password);
            return ok(null);
        });
        user(UrlStore.UserCenter.updataPayPassword, (req, u) -> {
            String pwd = req.param("newPayPwd", "");
            if (!pwd.matches("\\d{6}")) return fail("支付密码需为6位数字");
            if (!pwd.equals(req.param("surePayPwd"))) return fail("两次密码不一致");
            if (!takeSms(str(u, "mobile"), req.param("yzm"))) return fail("验证码错误");
            u.addProperty("payPwd", pwd);
            u.addProperty("payPassword", "1");
            return ok(null);
        });
        user(UrlStore.Market.updateMarketIntegralSurvey, (req, u) -> {
            JsonObject r = new JsonObject();
            r.add("userId", u.get("userId"));
            r.addProperty("ruleType", req.param("ruleType"));
            arr("integralSurveys").add(r);
            return ok(null);
        });
    }

    /** Every tag with "have" set where the user chose it (or only the chosen ones). */
    private JsonArray hobbies(JsonObject u, boolean chosenOnly) {
        Set<String> chosen = new HashSet<>();
        for (JsonElement h : u.getAsJsonArray("hobbies"))
            if (h.getAsJsonObject().has("have") && h.getAsJsonObject().get("have").getAsBoolean()) chosen.add(str(h, "id"));
        JsonArray out = new JsonArray();
        for (JsonElement h : arr("hobbyTags")) {
            JsonObject tag = h.getAsJsonObject().deepCopy();
            tag.addProperty("have", chosen.contains(str(h, "id")));
            if (!chosenOnly || chosen.contains(str(h, "id"))) out.add(tag);
        }
        return out;
    }

    private Object sendSms(StubServer.Req req, boolean mustBeRegistered) {
        String mobile = req.param("mobile", "");
        if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        JsonElement captcha = obj("captchas").remove(req.param("randomStr", ""));
        if (captcha == null || !captcha.getAsString().equals(req.param("code"))) return fail("图片验证已失效，请重新获取");
        if ((server.users.byMobile(mobile) != null) != mustBeRegistered)
            return fail(mustBeRegistered ? "该手机号未注册" : "该手机号已注册");
        return smsSent(mobile);
    }

    /** Makes and "sends" a 4-digit code to the phone; the app gets it back to compare with what is typed. */
    private Object smsSent(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        obj("smsCodes").addProperty(mobile, code);
        Map<String, Object> answer = ok(code);
        answer.put("msg", "验证码已发送");
        return answer;
    }

    /** True, and the code used up, when it is the one last sent to the phone. */
    private boolean takeSms(String mobile, String code) {
        JsonElement sent = obj("smsCodes").get(mobile);
        if (sent == null || !sent.getAsString().equals(code)) return false;
        obj("smsCodes").remove(mobile);
        return true;
    }

    // ---------------------------------------------------------------- housing certification

    private void house() {
        user(UrlStore.House.queryPropetyList, (req, u) -> {
            JsonArray mine = server.users.homes(u);
            JsonObject h = mine.size() == 0 ? null : mine.get(0).getAsJsonObject();
            for (JsonElement e : mine) if (str(e, "id").equals(req.param("id"))) h = e.getAsJsonObject();
            Map<String, Object> answer = ok(h == null ? null : houseView(h, mine.size()));
            answer.put("code", h == null ? "1" : new String[]{"4", "2", "3"}[h.get("auditState").getAsInt()]);
            return answer;
        });
        user(UrlStore.House.getRoomList, (req, u) -> {
            JsonArray rooms = new JsonArray();
            for (JsonElement h : server.users.homes(u))
                if (req.param("type", "").isEmpty() || str(h, "sign").matches("owner|tenant")) rooms.add(h);
            return ok(rooms);
        });
        user(UrlStore.House.getMoreHouseInfo, (req, u) -> {
            JsonObject h = mine(u, req.param("id"));
            JsonObject room = h == null ? null : node(project(str(h, "houseId")), str(h, "propertyId"));
            return room == null || !room.has("more") ? fail("暂无房屋信息") : ok(room.get("more"));
        });
        user(UrlStore.House.cancelNotarize, (req, u) -> {
            JsonObject h = mine(u, req.param("id"));
            if (h == null) return fail("房屋不存在");
            for (JsonElement m : arr("homes").deepCopy())
                if (str(m, "id").equals(str(h, "id")) || str(h, "id").equals(str(m, "parentId"))) remove(m.getAsJsonObject());
            return answerMsg(ok(null), "已取消认证");
        });
        user(UrlStore.House.updateRelation, (req, u) -> {
            JsonObject m = member(u, req.param("id"));
            if (m == null) return fail("成员不存在");
            if (!req.param("memberType", "").matches("1[1-5]|2[4-8]")) return fail("关系有误");
            m.addProperty("memberType", req.param("memberType"));
            return answerMsg(ok(null), "修改成功");
        });
        user(UrlStore.House.deleteMember, (req, u) -> {
            JsonObject m = member(u, req.param("id"));
            if (m == null) return fail("成员不存在");
            remove(m);
            return answerMsg(ok(null), "删除成功");
        });
        user(UrlStore.House.getTenements, (req, u) -> {
            JsonArray tenants = new JsonArray();
            for (JsonObject r : room(req.param("houseId"), req.param("propertyId")))
                if ("tenant".equals(str(r, "sign"))) tenants.add(r);
            return ok(tenants);
        });
        user(UrlStore.House.insertMember, (req, u) -> {
            JsonObject parent = manager(u, req.param("id"));
            if (parent == null) return fail("您无权为该房屋添加成员");
            return addMember(parent, req.param("peopleSign", ""), req.param("memberType", ""), req.param("name", ""),
                    req.param("mobile", ""), req.param("idCard", ""));
        });
        user(UrlStore.House.creatOrCode, (req, u) -> {
            JsonObject parent = manager(u, req.param("id"));
            if (parent == null) return fail("您无权为该房屋添加成员");
            JsonObject code = new JsonObject();
            code.addProperty("parentId", str(parent, "id"));
            code.addProperty("peopleSign", req.param("peopleSign"));
            code.addProperty("memberType", req.param("memberType"));
            code.addProperty("time", System.currentTimeMillis());
            String codeId = "qr" + ids.incrementAndGet();
            code.addProperty("link", QR_JOIN + "?codeId=" + codeId);
            obj("memberCodes").add(codeId, code);
            return ok(str(code, "link"));
        });
        user(QR_JOIN, (req, u) -> {
            JsonObject code = obj("memberCodes").getAsJsonObject(req.param("codeId", ""));
            if (code == null || System.currentTimeMillis() - code.get("time").getAsLong() > 30 * 60_000L) return fail("二维码已失效");
            Map<String, Object> joined = addMember(home(str(code, "parentId")), str(code, "peopleSign"), str(code, "memberType"),
                    req.param("name", "").trim(), str(u, "mobile"), "");
            if (Boolean.TRUE.equals(joined.get("state"))) joined.put("data", str((JsonObject) joined.get("data"), "id"));
            return answerMsg(joined, Boolean.TRUE.equals(joined.get("state")) ? "加入成功" : (String) joined.get("msg"));
        });
        server.route(UrlStore.House.checkMessageOne, req -> {
            if (req.param("name", "").trim().isEmpty()) return fail("请输入姓名");
            if (!req.param("peopleSign", "").matches("owner|ownerMember|tenant|tenantMember")) return fail("认证类型有误");
            return takeSms(req.param("mobile", ""), req.param("code")) ? ok(null) : fail("验证码错误");
        });
        server.route(UrlStore.House.queryHouseByCondition, req -> {
            String key = req.param("condition", "");
            String[] at = req.param("longitude", "").split(",");
            JsonArray out = new JsonArray();
            for (JsonElement p : arr("projects")) {
                if (key.isEmpty() || !(str(p, "houseName") + str(p, "address")).contains(key)) continue;
                JsonObject item = new JsonObject();
                for (String k : new String[]{"houseId", "houseName", "address"}) item.add(k, p.getAsJsonObject().get(k));
                item.addProperty("distance", at.length == 2 ? distance(at, p.getAsJsonObject()) : "");
                out.add(item);
            }
            return ok(out);
        });
        server.route(UrlStore.House.getBuildingList, req -> children(project(req.param("houseId")), "buildings"));
        server.route(UrlStore.House.getUnintList, req -> children(node(project(req.param("houseId")), req.param("buildingId")), "units"));
        server.route(UrlStore.House.getFloorList, req -> children(node(project(req.param("houseId")), req.param("unintId")), "floors"));
        server.route(UrlStore.House.getHomeList, req -> children(node(project(req.param("houseId")), req.param("floorId")), "rooms"));
        user(UrlStore.House.confirmRoom, (req, u) -> {
            String refused = refuseRoom(req, u);
            if (refused != null) return fail(refused);
            JsonArray tenants = new JsonArray();
            if ("tenantMember".equals(req.param("peopleSign")))
                for (JsonObject r : room(req.param("houseId"), req.param("propertyId"))) if ("tenant".equals(str(r, "sign"))) tenants.add(r);
            Map<String, Object> answer = ok(tenants);
            answer.put("extend", str(project(req.param("houseId")), "wyUrl"));
            return answer;
        });
        // One stored attachment per file sent under "file"; their ids, joined by commas, are the ptAttachmentIds the app sends on.
        user("http://wy.svc-two.example/" + UrlStore.House.uploadImages, (req, u) -> {
            List<String> files = req.all("file");
            if (files.isEmpty() || files.contains("")) return fail("请选择图片");
            List<String> stored = new ArrayList<>();
            for (String file : files) {
                String id = "att" + ids.incrementAndGet();
                obj("attachments").addProperty(id, file);
                stored.add(id);
            }
            return ok(String.join(",", stored));
        });
        user(UrlStore.House.authentication, (req, u) -> {
            String refused = refuseRoom(req, u);
            if (refused != null) return fail(refused);
            JsonObject project = project(req.param("houseId"));
            JsonObject tenant = home(req.param("tenantId", ""));
            if ("tenantMember".equals(req.param("peopleSign")) && (tenant == null || !"tenant".equals(str(tenant, "sign"))))
                return fail("请选择租户");
            JsonObject h = new JsonObject();
            h.addProperty("id", "c" + ids.incrementAndGet());
            for (String k : new String[]{"houseId", "houseName", "buildingId", "buildingName", "unintId", "unitName", "propertyId", "propertyName", "name", "mobile", "ptAttachmentIds"})
                h.addProperty(k, req.param(k, ""));
            for (String k : new String[]{"wycompanyId", "wycompanyName"}) h.add(k, project.get(k));
            h.addProperty("houseAddress", str(project, "address"));
            h.addProperty("sign", req.param("peopleSign"));
            h.addProperty("memberType", "");
            if (tenant != null) h.addProperty("parentId", str(tenant, "id"));
            h.addProperty("auditState", 1);
            arr("homes").add(h);
            u.getAsJsonArray("homes").add(str(h, "id"));
            return answerMsg(ok(null), "提交成功，请等待物业审核");
        });
        user(UrlStore.House.findWyRzParams, (req, u) -> {
            JsonObject company = obj("wyCompanies").getAsJsonObject(req.param("wyCompanyId", ""));
            return company == null ? fail("物业公司不存在") : ok(company);
        });
    }

    /** A home of the user's with its members, in the shape NewUserHomeBean.data (HomeBean) reads. */
    private JsonObject houseView(JsonObject h, int homeCount) {
        JsonObject view = h.deepCopy();
        JsonArray owners = new JsonArray(), tenants = new JsonArray();
        String sign = str(h, "sign");
        for (JsonObject r : room(str(h, "houseId"), str(h, "propertyId"))) {
            String s = str(r, "sign");
            if ("owner".equals(sign) && "ownerMember".equals(s)) owners.add(r);
            if ("owner".equals(sign) && s.startsWith("tenant") || "tenant".equals(sign) && str(h, "id").equals(str(r, "parentId")))
                tenants.add(r);
        }
        view.add("ownerMember", owners);
        view.add("tenantMember", tenants);
        view.addProperty("roomNum", homeCount > 1 ? "more" : "less");
        return view;
    }

    /** Why the user may not certify the room the request names, or null. */
    private String refuseRoom(StubServer.Req req, JsonObject u) {
        JsonObject project = project(req.param("houseId"));
        if (project == null || node(project, req.param("propertyId")) == null) return "房间不存在";
        if (!req.param("peopleSign", "").matches("owner|ownerMember|tenant|tenantMember")) return "认证类型有误";
        for (JsonElement h : server.users.homes(u))
            if (str(h, "houseId").equals(req.param("houseId")) && str(h, "propertyId").equals(req.param("propertyId"))) return "您已认证过该房间";
        return null;
    }

    private Map<String, Object> addMember(JsonObject parent, String sign, String memberType, String name, String mobile, String idCard) {
        if (!("owner".equals(str(parent, "sign")) ? sign.matches("ownerMember|tenant") : "tenantMember".equals(sign)))
            return fail("成员身份有误");
        if (name.isEmpty()) return fail("姓名不能为空");
        if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        for (JsonObject r : room(str(parent, "houseId"), str(parent, "propertyId")))
            if (mobile.equals(str(r, "mobile"))) return fail("该人员已在此房屋中");
        JsonObject m = new JsonObject();
        m.addProperty("id", "m" + ids.incrementAndGet());
        for (String k : new String[]{"houseId", "houseName", "buildingId", "buildingName", "unintId", "unitName", "propertyId", "propertyName", "wycompanyId", "wycompanyName", "houseAddress"})
            if (parent.has(k)) m.add(k, parent.get(k));
        m.addProperty("sign", sign);
        m.addProperty("memberType", memberType);
        m.addProperty("name", name);
        m.addProperty("mobile", mobile);
        m.addProperty("idCard", idCard);
        m.addProperty("parentId", str(parent, "id"));
        m.addProperty("roomInTime", LocalDate.now().toString());
        JsonObject company = obj("wyCompanies").getAsJsonObject(str(parent, "wycompanyId"));
        m.addProperty("auditState", company != null && "1".equals(str(company, "isAudit")) ? 1 : 0);
        arr("homes").add(m);
        JsonObject holder = server.users.byMobile(mobile);
        if (holder != null) holder.getAsJsonArray("homes").add(str(m, "id"));
        return answerMsg(ok(m), "添加成功");
    }

    /** The user's own home of that id, or null. */
    private JsonObject mine(JsonObject u, String id) {
        for (JsonElement h : server.users.homes(u)) if (str(h, "id").equals(id)) return h.getAsJsonObject();
        return null;
    }

    /** The user's approved owner or tenant home of that id (one that may take members), or null. */
    private JsonObject manager(JsonObject u, String id) {
        JsonObject h = mine(u, id);
        return h != null && h.get("auditState").getAsInt() == 0 && str(h, "sign").matches("owner|tenant") ? h : null;
    }

    /** A member of a home the user manages (an owner manages the whole room), or null. */
    private JsonObject member(JsonObject u, String id) {
        JsonObject m = home(id);
        if (m == null || !str(m, "sign").matches("ownerMember|tenant|tenantMember")) return null;
        if (manager(u, str(m, "parentId")) != null) return m;
        for (JsonElement h : server.users.homes(u))
            if ("owner".equals(str(h, "sign")) && manager(u, str(h, "id")) != null && room(str(h, "houseId"), str(h, "propertyId")).contains(m)) return m;
        return null;
    }

    private List<JsonObject> room(String houseId, String propertyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement h : arr("homes"))
            if (str(h, "houseId").equals(houseId) && str(h, "propertyId").equals(propertyId)) out.add(h.getAsJsonObject());
        return out;
    }

    private JsonObject home(String id) {
        for (JsonElement h : arr("homes")) if (str(h, "id").equals(id)) return h.getAsJsonObject();
        return null;
    }

    /** Drops a home record and its id from every user holding it. */
    private void remove(JsonObject h) {
        arr("homes").remove(h);
        for (JsonElement u : arr("users")) u.getAsJsonObject().getAsJsonArray("homes").remove(h.get("id"));
    }

    private JsonObject project(String houseId) {
        for (JsonElement p : arr("projects")) if (str(p, "houseId").equals(houseId)) return p.getAsJsonObject();
        return null;
    }

    /** The building, unit, floor or room of that id anywhere below root, or null. */
    private static JsonObject node(JsonElement root, String id) {
        if (root == null || id == null) return null;
        if (root.isJsonArray()) {
            for (JsonElement e : root.getAsJsonArray()) {
                JsonObject found = node(e, id);
                if (found != null) return found;
            }
        } else if (root.isJsonObject()) {
            if (id.equals(str(root, "id"))) return root.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                JsonObject found = e.getValue().isJsonArray() ? node(e.getValue(), id) : null;
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The id and name of each child in the list under key (buildings, units, floors, rooms). */
    private static Object children(JsonObject parent, String key) {
        if (parent == null || !parent.has(key)) return fail("暂无数据");
        JsonArray out = new JsonArray();
        for (JsonElement c : parent.getAsJsonArray(key)) {
            JsonObject item = new JsonObject();
            item.add("id", c.getAsJsonObject().get("id"));
            item.add("name", c.getAsJsonObject().get("name"));
            out.add(item);
        }
        return ok(out);
    }

    private static String distance(String[] lngLat, JsonObject p) {
        try {
            double lng = Double.parseDouble(lngLat[0]), lat = Double.parseDouble(lngLat[1]);
            double dLat = Math.toRadians(p.get("lat").getAsDouble() - lat), dLng = Math.toRadians(p.get("lng").getAsDouble() - lng);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            return String.format("%.1fkm", 12742 * Math.asin(Math.sqrt(a)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- face collection

    private void face() {
        user(UrlStore.Smart.FaceCollect.queryAppFaceInfoNew, (req, u) -> {
            JsonObject data = new JsonObject();
            data.add("currentUserData", faces(approved(server.users.homes(u))));
            data.add("ownerTenantList", faces(members(u)));
            return ok(data);
        });
        user(UrlStore.Smart.FaceCollect.queryAppFaceInfo, (req, u) -> ok(byFace(approved(server.users.homes(u)))));
        user(UrlStore.Smart.FaceCollect.queryAppOtherFaceInfo, (req, u) -> ok(byFace(members(u))));
        user(UrlStore.Smart.FaceCollect.saveOrUpdateAppFaceNew, (req, u) -> {
            List<JsonObject> targets = faceTargets(u, req.param("ids", ""));
            if (targets == null) return fail("无权采集该人员");
            if (req.param("file", "").isEmpty()) return fail("请上传人脸照片");
            String photoId = "ph" + ids.incrementAndGet();
            for (JsonObject r : targets) {
                r.addProperty("photoId", photoId);
                r.addProperty("filepath", "http://face.svc-two.example/face/" + photoId + ".jpg");
                r.addProperty("photoAuditState", 0);
                r.remove("photoAuditOpinion");
            }
            return ok(photoId);
        });
        user(UrlStore.Smart.FaceCollect.deleteAppFaceNew, (req, u) -> {
            List<JsonObject> targets = faceTargets(u, req.param("ids", ""));
            if (targets == null) return fail("无权删除该人脸");
            for (JsonObject r : targets) for (String k : FACE) r.remove(k);
            return ok(null);
        });
        user(UrlStore.Smart.FaceCollect.updatePowerByAppNew, (req, u) -> {
            List<JsonObject> targets = faceTargets(u, req.param("ids", ""));
            if (targets == null) return fail("无权修改");
            JsonObject face = null;
            for (JsonObject r : approved(server.users.homes(u)))
                if (req.param("photoId", "-").equals(str(r, "photoId"))) face = r.deepCopy();
            if (face == null) return fail("人脸不存在");
            for (JsonObject r : approved(server.users.homes(u))) {
                if (targets.contains(r)) {
                    for (String k : FACE) if (face.has(k)) r.add(k, face.get(k).deepCopy());
                } else if (str(r, "photoId").equals(str(face, "photoId"))) {
                    for (String k : FACE) r.remove(k);
                }
            }
            return ok(null);
        });
    }

    private static List<JsonObject> approved(JsonArray homes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement h : homes) if (h.getAsJsonObject().get("auditState").getAsInt() == 0) out.add(h.getAsJsonObject());
        return out;
    }

    /** The approved members of the rooms the user owns or rents. */
    private List<JsonObject> members(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : approved(server.users.homes(u))) {
            if (!str(h, "sign").matches("owner|tenant")) continue;
            for (JsonObject r : approved(roomArray(str(h, "houseId"), str(h, "propertyId"))))
                if (member(u, str(r, "id")) != null && !out.contains(r)) out.add(r);
        }
        return out;
    }

    private JsonArray roomArray(String houseId, String propertyId) {
        JsonArray out = new JsonArray();
        room(houseId, propertyId).forEach(out::add);
        return out;
    }

    /** The records named by comma-separated ids, when all are the user's own or their members'; else null. */
    private List<JsonObject> faceTargets(JsonObject u, String idList) {
        List<JsonObject> allowed = approved(server.users.homes(u));
        allowed.addAll(members(u));
        List<JsonObject> out = new ArrayList<>();
        for (String id : idList.split(",")) {
            JsonObject r = null;
            for (JsonObject a : allowed) if (str(a, "id").equals(id)) r = a;
            if (r == null) return null;
            out.add(r);
        }
        return out;
    }

    private static JsonArray faces(List<JsonObject> records) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            JsonObject f = r.deepCopy();
            f.addProperty("isrelation", r.has("filepath") ? 1 : 0);
            out.add(f);
        }
        return out;
    }

    /** map0: records without a face, map1: with one (the old face home's shape). */
    private static JsonObject byFace(List<JsonObject> records) {
        List<JsonObject> without = new ArrayList<>(), with = new ArrayList<>();
        for (JsonObject r : records) (r.has("filepath") ? with : without).add(r);
        JsonObject data = new JsonObject();
        data.add("map0", faces(without));
        data.add("map1", faces(with));
        return data;
    }

    // ---------------------------------------------------------------- JD express

    private void express() {
        user(UrlStore.JDLife.userAreaQuery, (req, u) -> {
            String key = req.param("keyWord", "");
            JsonArray found = new JsonArray();
            for (JsonElement a : areas(u))
                if ((str(a, "name") + str(a, "mobile") + str(a, "areaName") + str(a, "addressDetail")).contains(key)
                        && (!"1".equals(req.param("addressDefault")) || "1".equals(str(a, "addressDefault")))) found.add(a);
            return page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        user(UrlStore.JDLife.userAreaAdd, (req, u) -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", "a" + ids.incrementAndGet());
            String refused = fillArea(req, u, a);
            if (refused != null) return fail(refused);
            areas(u).add(a);
            return ok(a);
        });
        user(UrlStore.JDLife.userAreaUpdate, (req, u) -> {
            JsonObject a = area(u, req.param("id"));
            if (a == null) return fail("地址不存在");
            String refused = fillArea(req, u, a);
            return refused != null ? fail(refused) : ok(a);
        });
        user(UrlStore.JDLife.userAreaDelete, (req, u) -> {
            JsonObject a = area(u, req.param("id"));
            if (a == null) return fail("地址不存在");
            areas(u).remove(a);
            return ok(null);
        });
        user(UrlStore.JDLife.OverbookingCheck, (req, u) -> {
            Object refused = refuseExpress(req, u);
            if (refused != null) return refused;
            JsonArray products = new JsonArray();
            for (String code : new String[]{"P1", "P2"}) {
                JsonObject p = new JsonObject();
                p.addProperty("productCode", code);
                p.addProperty("freightPre", freight(code, req.intParam("weight", 1)));
                p.addProperty("deliveryPromiseTime", promise(code, req.param("pickupStartTime", "")));
                p.add("pickupSliceTimeDTOList", slots());
                products.add(p);
            }
            JsonObject params = new JsonObject();
            params.add("productInfoList", products);
            JsonObject data = new JsonObject();
            data.add("params", params);
            return ok(data);
        });
        user(UrlStore.JDLife.Overbooking, (req, u) -> {
            Object refused = refuseExpress(req, u);
            if (refused != null) return refused;
            String code = req.param("productCode", "");
            if (!code.matches("P[12]")) return fail("请选择配送方式");
            if (req.param("pickupStartTime", "").isEmpty()) return fail("请选择上门时间");
            JsonObject sender = area(u, req.param("senderId")), receiver = area(u, req.param("receiverId"));
            JsonObject o = new JsonObject();
            o.addProperty("thirdOrderId", String.format("JDV%09d", ids.incrementAndGet()));
            party(o, "sender", sender);
            party(o, "receiver", receiver);
            String now = LocalDateTime.now().format(TIME);
            o.addProperty("orderTime", now);
            o.addProperty("pickupStartTime", req.param("pickupStartTime"));
            String end = req.param("pickupEndTime", "");
            o.addProperty("pickupPromiseTime", req.param("pickupStartTime").substring(0, 16) + (end.length() >= 16 ? "-" + end.substring(11, 16) : ""));
            o.addProperty("goodsName", req.param("goodsName"));
            o.addProperty("orderState", -625);
            o.addProperty("settleType", Integer.parseInt(req.param("settleType")));
            o.addProperty("productCode", code);
            o.addProperty("weight", req.intParam("weight", 1));
            o.addProperty("freightPre", freight(code, req.intParam("weight", 1)));
            o.addProperty("guaranteeMoney", req.intParam("guaranteeMoney", 0));
            o.addProperty("insuranceFee", insurance(req.intParam("guaranteeMoney", 0)));
            JsonObject entry = new JsonObject();
            entry.add("userId", u.get("userId"));
            entry.addProperty("deleted", false);
            entry.add("expressOrder", o);
            entry.add("expressNodeTrace", new JsonArray());
            trace(entry, -625, "订单已提交，等待快递员上门揽收");
            arr("expressOrders").add(entry);
            JsonObject data = new JsonObject();
            data.add("expressOrderBean", o);
            return answerMsg(ok(data), "下单成功");
        });
        user(UrlStore.JDLife.ExpressList, (req, u) -> {
            JsonArray found = new JsonArray();
            for (int i = arr("expressOrders").size() - 1; i >= 0; i--) {
                JsonElement e = arr("expressOrders").get(i);
                if (str(e, "userId").equals(str(u, "userId")) && !e.getAsJsonObject().get("deleted").getAsBoolean()
                        && str(e.getAsJsonObject().get("expressOrder"), "thirdOrderId").contains(req.param("keyWord", ""))) found.add(e);
            }
            return page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        user(UrlStore.JDLife.CancelOrde, (req, u) -> {
            JsonObject entry = order(u, req.param("deliveryId"));
            if (entry == null) return fail("快递不存在");
            JsonObject o = entry.getAsJsonObject("expressOrder");
            if (o.get("orderState").getAsInt() != -625 && o.get("orderState").getAsInt() != -690) return fail("快递已揽收，不能取消");
            if (req.param("cancelReason", "").trim().isEmpty()) return fail("请输入取消原因");
            o.addProperty("orderState", 5);
            o.addProperty("cancelReason", req.param("cancelReason"));
            trace(entry, 5, "订单已取消：" + req.param("cancelReason"));
            return ok(null);
        });
        user(UrlStore.JDLife.expressDelete, (req, u) -> {
            JsonObject entry = order(u, req.param("deliveryId"));
            if (entry == null) return fail("快递不存在");
            int state = entry.getAsJsonObject("expressOrder").get("orderState").getAsInt();
            if (state != 5 && state != -650 && state != 530) return fail("只能删除已取消的快递");
            entry.addProperty("deleted", true);
            return ok(null);
        });
    }

    private JsonArray areas(JsonObject u) {
        if (!obj("expressAreas").has(str(u, "userId"))) obj("expressAreas").add(str(u, "userId"), new JsonArray());
        return obj("expressAreas").getAsJsonArray(str(u, "userId"));
    }

    private JsonObject area(JsonObject u, String id) {
        for (JsonElement a : areas(u)) if (str(a, "id").equals(id)) return a.getAsJsonObject();
        return null;
    }

    /** Copies the form into the address; a default address takes the default from the others. */
    private String fillArea(StubServer.Req req, JsonObject u, JsonObject a) {
        for (String k : new String[]{"name", "mobile", "areaName", "addressDetail"})
            if (req.param(k, "").trim().isEmpty()) return "请填写完整的地址信息";
        if (!req.param("mobile").matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) return "请输入正确的手机号或固定电话";
        if (req.param("areaName").split("-").length < 2) return "请选择省市区";
        for (String k : new String[]{"name", "mobile", "areaName", "addressDetail"}) a.addProperty(k, req.param(k).trim());
        a.addProperty("addressDefault", "1".equals(req.param("addressDefault")) ? "1" : "0");
        if ("1".equals(str(a, "addressDefault")))
            for (JsonElement other : areas(u)) if (other != a) other.getAsJsonObject().addProperty("addressDefault", "0");
        return null;
    }

    /** The quote and order checks: both parties in the user's book, a weight of 1-30 kg, a pickup slot still open. */
    private Object refuseExpress(StubServer.Req req, JsonObject u) {
        if (area(u, req.param("senderId")) == null) return fail("请填写寄件人信息");
        if (area(u, req.param("receiverId")) == null) return fail("请填写收件人信息");
        int weight = req.intParam("weight", 0);
        if (weight < 1 || weight > 30) return fail("包裹重量需在1-30kg之间");
        if (!req.param("settleType", "").matches("[12]")) return fail("请选择付款方式");
        String start = req.param("pickupStartTime", "");
        if (start.isEmpty()) return null;
        for (JsonElement day : slots())
            for (JsonElement s : day.getAsJsonObject().getAsJsonArray("pickupSliceTimeList"))
                if (start.equals(str(day, "dateKey") + " " + str(s, "startTime"))) return null;
        return fail("所选上门时间已不可预约，请重新选择");
    }

    /** Two-hour pickup slots that have not started yet, today and the next two days. */
    private static JsonArray slots() {
        JsonArray days = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (int d = 0; d < 3; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            JsonArray list = new JsonArray();
            for (int i = 0; i + 1 < SLOTS.length; i++) {
                if (date.atTime(Integer.parseInt(SLOTS[i].substring(0, 2)), 0).isBefore(now)) continue;
                JsonObject s = new JsonObject();
                s.addProperty("name", SLOTS[i] + "-" + SLOTS[i + 1]);
                s.addProperty("startTime", SLOTS[i] + ":00");
                s.addProperty("endTime", SLOTS[i + 1] + ":00");
                s.addProperty("select", false);
                list.add(s);
            }
            if (list.size() == 0) continue;
            JsonObject day = new JsonObject();
            day.addProperty("dateKey", date.toString());
            day.addProperty("select", false);
            day.add("pickupSliceTimeList", list);
            days.add(day);
        }
        return days;
    }

    /** 特惠送 (P1): 12 yuan for the first kg, 2 for each more; 特快送 (P2): 20, then 5. */
    static double freight(String productCode, int weight) {
        return "P2".equals(productCode) ? 20 + 5 * (weight - 1) : 12 + 2 * (weight - 1);
    }

    /** Insurance on the declared value: 1 yuan up to 500, 2 up to 1000, above that 0.5% rounded. */
    static long insurance(int declared) {
        return declared <= 0 ? 0 : declared <= 500 ? 1 : declared <= 1000 ? 2 : Math.round(Math.min(declared, 300000) * 0.005);
    }

    /** Delivery promise: P2 by noon the day after pickup, P1 by 18:00 two days after. */
    private static long promise(String productCode, String pickupStart) {
        LocalDate day = pickupStart.length() >= 10 ? LocalDate.parse(pickupStart.substring(0, 10)) : LocalDate.now();
        LocalDateTime at = "P2".equals(productCode) ? day.plusDays(1).atTime(12, 0) : day.plusDays(2).atTime(18, 0);
        return at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static void party(JsonObject o, String who, JsonObject a) {
        String[] area = str(a, "areaName").split("-");
        o.addProperty(who + "City", area.length > 1 ? area[1] : area[0]);
        o.addProperty(who + "Name", str(a, "name"));
        o.addProperty(who + "Phone", str(a, "mobile"));
        o.addProperty(who + "FullAdd", str(a, "areaName").replace("-", "") + str(a, "addressDetail"));
    }

    private static void trace(JsonObject entry, int node, String mark) {
        JsonObject t = new JsonObject();
        t.addProperty("traceNode", node);
        t.addProperty("operateTime", LocalDateTime.now().format(TIME));
        t.addProperty("traceMark", mark);
        JsonArray traces = new JsonArray();
        traces.add(t);
        traces.addAll(entry.getAsJsonArray("expressNodeTrace"));
        entry.add("expressNodeTrace", traces);
    }

    private JsonObject order(JsonObject u, String thirdOrderId) {
        for (JsonElement e : arr("expressOrders"))
            if (str(e, "userId").equals(str(u, "userId")) && str(e.getAsJsonObject().get("expressOrder"), "thirdOrderId").equals(thirdOrderId))
                return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- life services

    private void life() {
        server.route(UrlStore.JDLife.queryGoodsByType, req -> {
            JsonArray goods = obj("lifeGoods").getAsJsonArray(req.param("type", ""));
            if (goods == null) return fail("暂无该类服务");
            int size = Math.max(1, req.intParam("pageSize", 20)), from = (Math.max(1, req.intParam("pageIndex", 1)) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(goods.size(), from + size); i++) list.add(goods.get(i));
            JsonObject data = new JsonObject();
            data.add("goodsList", list);
            return ok(data);
        });
        server.route(UrlStore.JDLife.queryDetailUrl, req -> {
            if (req.param("houseId", "").isEmpty()) return fail("请认证房间");
            for (Map.Entry<String, JsonElement> type : obj("lifeGoods").entrySet())
                for (JsonElement g : type.getValue().getAsJsonArray())
                    if (str(g, "materialUrl").equals(req.param("materialUrl"))) return ok(str(g, "materialUrl") + "?houseId=" + req.param("houseId"));
            return fail("商品不存在");
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Routes a path that needs the logged-in user. */
    private void user(String url, BiFunction<StubServer.Req, JsonObject, Object> answer) {
        server.route(url, req -> {
            JsonObject u = server.users.user(req);
            return u == null ? fail("请先登录") : answer.apply(req, u);
        });
    }

    private static Object page(JsonArray all, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize), from = (Math.max(1, pageNum) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(all.get(i));
        Map<String, Object> answer = ok(list);
        answer.put("pageCount", (all.size() + size - 1) / size);
        return answer;
    }

    private static Map<String, Object> answerMsg(Map<String, Object> answer, String msg) {
        answer.put("msg", msg);
        return answer;
    }

    private JsonObject obj(String key) {
        if (!seed.has(key)) seed.add(key, new JsonObject());
        return seed.getAsJsonObject(key);
    }

    private JsonArray arr(String key) {
        if (!seed.has(key)) seed.add(key, new JsonArray());
        return seed.getAsJsonArray(key);
    }

    static String str(JsonElement o, String key) {
        JsonElement v = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
