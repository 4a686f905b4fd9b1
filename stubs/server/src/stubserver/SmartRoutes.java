// Stand-in server part: smart community: talkback, door keys, visitors, elevator, cameras, parking. State from seed/smart.json.
package stubserver;

import com.example.linli.okhttp3.UrlStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Predicate;

final class SmartRoutes {
    private static final String WY = "http://wy.svc-one.example/netPark/appManagement/";
    private static final String LIFT = "https://api.lift.example/jd/app/";

    private final StubServer server;
    private final JsonObject seed;
    private final List<JsonObject> callRecords = new ArrayList<>();
    private final List<JsonObject> openRecords = new ArrayList<>();
    private final List<JsonObject> superRecords = new ArrayList<>();
    private final List<JsonObject> visitors = new ArrayList<>();
    private final List<JsonObject> parked = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private final Map<String, JsonObject> elevators = new LinkedHashMap<>();
    private final Map<String, Integer> elevatorCalls = new LinkedHashMap<>();
    private final Random random = new Random();
    private int seq;

    SmartRoutes(StubServer server) {
        this.server = server;
        this.seed = server.seed;
        // Home fields the smart pages read (the property server wycompanyUrl, the lift customerId, the
        // user's role sign) come from this seed where the home has none.
        for (JsonElement h : seed.getAsJsonArray("homes")) {
            JsonObject fields = seed.getAsJsonObject("smartHomeFields").getAsJsonObject(h.getAsJsonObject().get("id").getAsString());
            if (fields != null) fields.entrySet().forEach(e -> { if (!h.getAsJsonObject().has(e.getKey())) h.getAsJsonObject().add(e.getKey(), e.getValue()); });
        }
        seed.getAsJsonArray("smartCallRecords").forEach(e -> callRecords.add(e.getAsJsonObject()));
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("smartParkedCars")) {
            JsonObject car = e.getAsJsonObject().deepCopy();
            car.addProperty("inMillis", now - car.get("enteredMinutesAgo").getAsLong() * 60000);
            parked.add(car);
        }
        for (JsonElement e : seed.getAsJsonArray("smartVipCards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.addProperty("updateTime", time(now - card.get("updatedHoursAgo").getAsLong() * 3600000));
            card.addProperty("takeTime", day(now));
            card.addProperty("loseTime", day(now + card.get("loseInDays").getAsLong() * 86400000));
            cards.add(card);
        }
        for (Map.Entry<String, JsonElement> rooms : seed.getAsJsonObject("smartLadderRooms").entrySet()) {
            for (JsonElement room : rooms.getValue().getAsJsonArray()) {
                for (JsonElement d : room.getAsJsonObject().getAsJsonArray("devices")) {
                    JsonObject device = d.getAsJsonObject().deepCopy();
                    device.addProperty("ladderRoomId", room.getAsJsonObject().get("id").getAsString());
                    elevators.put(device.get("id").getAsString(), device);
                }
            }
        }
        talkback();
        doors();
        visitorsAndKeys();
        elevator();
        cameras();
        parking();
    }

    // ---- intercom: doors of the user's houses, opening writes a call record ----
    private void talkback() {
        on(UrlStore.Smart.TalkBack.queryIntercomInfo, (req, user) -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("smartIntercoms")) {
                JsonObject home = home(user, str(e, "houseId"));
                if (home == null) continue;
                JsonObject door = e.getAsJsonObject().deepCopy();
                door.add("houseName", home.get("houseName"));
                data.add(door);
            }
            return StubServer.ok(data);
        });
        on(UrlStore.Smart.TalkBack.open, (req, user) -> {
            for (JsonElement e : seed.getAsJsonArray("smartIntercoms")) {
                if (str(e, "id").equals(req.param("intercomId")) && home(user, str(e, "houseId")) != null) {
                    callRecords.add(obj("mobile", str(user, "mobile"), "intercomName", str(e, "deviceName"), "openType", 1, "openTime", time(System.currentTimeMillis())));
                    return msg(StubServer.ok(null), "开门成功");
                }
            }
            return StubServer.fail("您没有该门禁的开门权限");
        });
        on(UrlStore.Smart.TalkBack.queryCallRecord, (req, user) -> {
            List<JsonObject> mine = newestFirst(callRecords, r -> str(r, "mobile").equals(str(user, "mobile")));
            Map<String, Object> answer = page(mine, req.intParam("pageIndex", 1), req.intParam("pageSize", 10));
            answer.put("parms", obj("pageCount", answer.remove("pageCount"), "pageIndex", req.intParam("pageIndex", 1)));
            return answer;
        });
    }

    // ---- door keys: guards of the user's houses and of active invitations ----
    private void doors() {
        on(UrlStore.Smart.DoorNew2.appQueryGuard, (req, user) -> {
            JsonArray data = new JsonArray();
            for (JsonElement h : server.users.homes(user)) {
                data.add(obj("houseId", str(h, "houseId"), "houseName", str(h, "houseName"), "isUser", 1, "guardList", guards(str(h, "houseId"))));
            }
            for (JsonObject v : visitors) {
                if (!str(user, "mobile").equals(str(v, "visiterPhone")) || useState(v) != 0) continue;
                data.add(obj("houseId", str(v, "houseId"), "houseName", str(v, "homeAddress"), "isUser", 2, "userId", str(v, "propertyId"),
                        "userName", str(v, "ownerName"), "userPhone", str(v, "ownerMobile"), "startTime", str(v, "startTime") + ":00",
                        "shareRecordId", str(v, "id"), "visiterPhone", str(v, "visiterPhone"), "isHaveOld", 0, "password", str(v, "password"),
                        "guardList", guards(str(v, "houseId"))));
            }
            return StubServer.ok(data);
        });
        on(UrlStore.Smart.DoorNew2.openGuard, (req, user) -> {
            JsonObject guard = heldGuard(user, req);
            if (guard == null) return StubServer.fail("您没有该门禁的开门权限");
            int deviceClass = guard.get("deviceClass").getAsInt();
            if (deviceClass == 1 && !guard.get("online").getAsBoolean()) return StubServer.fail("门禁离线，请使用蓝牙开门");
            String now = time(System.currentTimeMillis());
            if (deviceClass == 1) {
                openRecords.add(obj("mobile", str(user, "mobile"), "guardName", str(guard, "guardName"), "openType", 1,
                        "userType", req.intParam("userType", 1), "openGuardTime", now));
            } else {
                superRecords.add(obj("mobile", str(user, "mobile"), "userType", req.intParam("userType", 1), "openType", 1, "recordType", 1,
                        "callState", 0, "arriveFloor", req.param("arriveFloorName", ""), "deviceName", str(guard, "guardName"), "recordTime", now, "snapPhoto", ""));
            }
            return msg(StubServer.ok(null), "开门成功");
        });
        on(UrlStore.Smart.DoorNew2.addOpenRecord, (req, user) -> {
            JsonObject guard = heldGuard(user, req);
            if (guard == null) return StubServer.fail("您没有该门禁的开门权限");
            openRecords.add(obj("mobile", str(user, "mobile"), "guardName", str(guard, "guardName"), "openType", req.intParam("openType", 0),
                    "userType", req.intParam("userType", 1), "openGuardTime", time(System.currentTimeMillis())));
            return StubServer.ok(null);
        });
        on(UrlStore.Smart.DoorNew2.appQueryOpenRecord, (req, user) -> {
            Map<String, Object> answer = page(newestFirst(openRecords, r -> str(r, "mobile").equals(str(user, "mobile"))),
                    req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
            answer.put("parms", obj("pageCount", answer.remove("pageCount")));
            return answer;
        });
        on(UrlStore.Smart.DoorNew2.queryAllRecords, (req, user) -> {
            String month = req.param("searchTime", "").length() >= 7 ? req.param("searchTime").substring(0, 7) : "";
            return page(newestFirst(superRecords, r -> str(r, "mobile").equals(str(user, "mobile")) && str(r, "recordTime").startsWith(month)),
                    req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        on(UrlStore.Smart.DoorNew2.updateSuperScreenShareRecord, (req, user) -> {
            JsonObject v = visitor(req.param("shareRecordId"));
            if (v == null) return StubServer.fail("邀请记录不存在");
            if ("1".equals(req.param("openState"))) v.addProperty("visitState", 1);
            return StubServer.ok(null);
        });
        on(UrlStore.Smart.DoorNew2.queryPropertyMsg, (req, user) -> {
            JsonArray data = new JsonArray();
            for (JsonElement h : server.users.homes(user)) {
                JsonObject row = obj("sign", role(user, str(h, "houseId")), "mobile", str(user, "mobile"));
                for (String k : new String[]{"houseName", "buildingName", "unitName", "propertyName", "wycompanyId", "houseId", "propertyId"}) row.add(k, h.getAsJsonObject().get(k));
                JsonObject settings = doorSettings(str(h, "houseId"));
                row.add("openPassword", settings.get("openPassword"));
                row.add("turnMobile", settings.get("turnMobile"));
                data.add(row);
            }
            return StubServer.ok(data);
        });
        on(UrlStore.Smart.DoorNew2.updateOpenPasswordAndMobile, (req, user) -> {
            if (home(user, req.param("houseId")) == null || !"owner".equals(role(user, req.param("houseId")))) return StubServer.fail("只有业主可以设置");
            JsonObject settings = doorSettings(req.param("houseId"));
            settings.addProperty("openPassword", req.param("openPassword", ""));
            settings.addProperty("turnMobile", req.param("turnMobile", ""));
            return StubServer.ok(null);
        });
    }

    // ---- visitor invitations (password + QR code) and face authorizations ----
    private void visitorsAndKeys() {
        on(UrlStore.Smart.DoorNew2.addShareRecord, (req, user) -> {
            String phone = req.param("visitorMobile", "");
            if (!phone.matches("1\\d{10}")) return StubServer.fail("请输入正确的访客手机号");
            if (home(user, req.param("houseId")) == null) return StubServer.fail("请先认证房屋");
            for (JsonObject v : visitors) {
                if (phone.equals(str(v, "visiterPhone")) && req.param("houseId").equals(str(v, "houseId")) && useState(v) == 0) {
                    Map<String, Object> answer = StubServer.fail("该访客已邀请");
                    answer.put("data", shown(v));
                    return answer;
                }
            }
            JsonObject v = newVisitor(user, req);
            v.addProperty("visiterPhone", phone);
            v.addProperty("visitReason", req.param("visitorReason", ""));
            String plates = req.param("vehicleNos", "");
            v.addProperty("vehicleNos", "null".equals(plates) ? "" : plates.replaceAll(",$", ""));
            return StubServer.ok(shown(v));
        });
        on(UrlStore.Smart.DoorNew2.createVisitorAuth, (req, user) -> {
            if (home(user, req.param("houseId")) == null) return StubServer.fail("请先认证房屋");
            newVisitor(user, req).addProperty("visitorPhoto", req.param("visitorFaceUrl", ""));
            return msg(StubServer.ok(null), "授权成功");
        });
        on(UrlStore.Smart.DoorNew2.queryShareReocrd, (req, user) ->
                page(shownAll(newestFirst(visitors, v -> str(v, "ownerMobile").equals(str(user, "mobile")))), req.intParam("pageIndex", 1), req.intParam("pageSize", 20)));
        on(UrlStore.Smart.DoorNew2.queryInvite, (req, user) -> {
            JsonObject v = visitor(req.param("recordId"));
            if (v == null || !(str(v, "ownerMobile").equals(str(user, "mobile")) || str(v, "visiterPhone").equals(str(user, "mobile")))) return StubServer.fail("邀请记录不存在");
            return StubServer.ok(shown(v));
        });
        on(UrlStore.Smart.DoorNew2.updateShareReocrd, (req, user) -> ownVisitor(req, user, "操作成功", v -> v.addProperty("useState", req.intParam("useState", 1))));
        on(UrlStore.Smart.DoorNew2.operateVisitorAuth, (req, user) -> ownVisitor(req, user, "操作成功", v -> {
            if ("2".equals(req.param("type"))) visitors.remove(v);
            else v.addProperty("useState", 1);
        }));
        on(UrlStore.Smart.DoorNew2.removeVisitorPassword, (req, user) -> ownVisitor(req, user, "删除成功", visitors::remove));
        on(UrlStore.Smart.Car.queryTempCars, (req, user) -> {
            JsonElement limit = seed.getAsJsonObject("smartTempCarLimit").get(req.param("houseId", ""));
            return StubServer.ok(limit == null ? "0" : limit.getAsString());
        });
    }

    // ---- elevator: ladder rooms per unit; a call sends the room's cars to the caller's floor, one floor per poll ----
    private void elevator() {
        on(LIFT + "queryJdLadderRoomByApp", (req, user) -> {
            JsonArray data = new JsonArray();
            JsonElement rooms = seed.getAsJsonObject("smartLadderRooms").get(req.param("unitId", ""));
            if (rooms == null || home(user, req.param("houseId")) == null) return StubServer.ok(data);
            for (JsonElement r : rooms.getAsJsonArray()) {
                JsonArray floors = new JsonArray();
                for (int f = 1; f <= r.getAsJsonObject().get("floors").getAsInt(); f++) floors.add(obj("floorName", String.valueOf(f)));
                data.add(obj("id", str(r, "id"), "ladderName", str(r, "ladderName"), "floorList", floors));
            }
            return StubServer.ok(data);
        });
        on(LIFT + "queryJdLadderDeviceListByCallLadder", (req, user) -> {
            int from = Integer.parseInt(req.param("strartingFloorName", "1")), to = Integer.parseInt(req.param("gotoFloorName", "1"));
            JsonArray data = new JsonArray();
            for (JsonObject d : elevators.values()) {
                if (!str(d, "ladderRoomId").equals(req.param("ladderRoomId"))) continue;
                elevatorCalls.put(str(d, "id"), from);
                int floor = d.get("floor").getAsInt();
                data.add(obj("id", str(d, "id"), "guardName", str(d, "guardName"), "ladderRoomId", str(d, "ladderRoomId"),
                        "strartingFloorNum", String.valueOf(from), "gotoFloorNum", String.valueOf(to), "upAndDown", to > from ? "up" : "down",
                        "updown", obj("floor", String.valueOf(floor), "upDown", floor > from ? 1 : floor < from ? 2 : 0)));
            }
            return data.size() == 0 ? StubServer.fail("该电梯间暂无电梯") : StubServer.ok(data);
        });
        on(LIFT + "reportRunData", (req, user) -> {
            JsonObject data = new JsonObject();
            for (String id : req.param("deviceIds", "").split(",")) {
                JsonObject d = elevators.get(id);
                if (d == null) continue;
                Integer target = elevatorCalls.get(id);
                int floor = d.get("floor").getAsInt();
                if (target != null && floor != target) floor += target > floor ? 1 : -1;
                d.addProperty("floor", floor);
                boolean open = target != null && floor == target;
                if (open) elevatorCalls.remove(id);
                data.add(id, obj("floor", String.valueOf(floor), "frontDoor", open ? "4" : "0", "backDoor", "0"));
            }
            return StubServer.ok(data);
        });
    }

    // ---- cameras of a house: live and recorded streams ----
    private void cameras() {
        on(UrlStore.Smart.Monitoring.queryCrameraByHid, (req, user) -> {
            if (home(user, req.param("hid")) == null) return StubServer.fail("暂无该房屋的摄像头权限");
            JsonElement list = seed.getAsJsonObject("smartCameras").get(req.param("hid"));
            return StubServer.ok(list == null ? new JsonArray() : list);
        });
        on(UrlStore.Smart.Monitoring.getPreviewURLs, (req, user) -> {
            JsonObject cam = camera(user, req.param("id"));
            return cam == null ? StubServer.fail("摄像头不存在") : StubServer.ok("rtsp://video.svc-two.example/live/" + str(cam, "streamName"));
        });
        on(UrlStore.Smart.Monitoring.queryUrlByIdAndDate, (req, user) -> {
            if (camera(user, req.param("id")) == null) return StubServer.fail("摄像头不存在");
            // The day's recordings that have begun (one still recording is listed with its planned end).
            String now = time(System.currentTimeMillis());
            JsonArray data = new JsonArray();
            for (JsonElement s : seed.getAsJsonArray("smartCameraSegments")) {
                String start = req.param("date", "") + " " + s.getAsJsonArray().get(0).getAsString();
                String end = req.param("date", "") + " " + s.getAsJsonArray().get(1).getAsString();
                if (start.compareTo(now) <= 0) data.add(obj("id", req.param("id"), "startTime", start, "endTime", end));
            }
            return StubServer.ok(data);
        });
        on(UrlStore.Smart.Monitoring.getPlaybackURLs, (req, user) -> {
            JsonObject cam = camera(user, req.param("id"));
            if (cam == null) return StubServer.fail("摄像头不存在");
            return StubServer.ok("rtsp://video.svc-two.example/playback/" + str(cam, "streamName") + "?start="
                    + req.param("startTime", "").replaceAll("\\D", "") + "&end=" + req.param("endTime", "").replaceAll("\\D", ""));
        });
    }

    // ---- parking: fees from the stored entry time, records, monthly cards on the property server ----
    private void parking() {
        on(UrlStore.Smart.Car.queryCloudCardMains, (req, user) -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : cards) {
                if (!str(c, "userId").equals(str(user, "userId")) || c.get("type").getAsInt() != 0) continue;
                long days = (parse(str(c, "loseTime") + " 23:59:59") - System.currentTimeMillis()) / 86400000;
                for (JsonElement car : c.getAsJsonArray("cars")) data.add(obj("vehicleNo", car.getAsString(), "days", days));
            }
            return StubServer.ok(data);
        });
        on(UrlStore.Smart.Car.getCarLTFee, (req, user) -> {
            String plate = req.param("car_number", "");
            List<String> houses = java.util.Arrays.asList(req.param("houseId", "").split(","));
            JsonArray data = new JsonArray();
            for (JsonObject car : parked) {
                JsonObject park = park(str(car, "areaId"));
                String house = null;
                for (String h : houses) if (park.getAsJsonArray("houseIds").contains(new com.google.gson.JsonPrimitive(h))) house = h;
                if (!plate.equals(str(car, "plate")) || house == null) continue;
                long minutes = (System.currentTimeMillis() - car.get("inMillis").getAsLong()) / 60000;
                String id = str(park, "areaId") + "-" + car.get("inMillis").getAsLong();
                data.add(obj("state", 1, "errmsg", "", "car_number", plate, "total", fee(park, minutes).toPlainString(),
                        "free_out_time", str(park, "freeOutMinutes"), "inTime", time(car.get("inMillis").getAsLong()),
                        "parkTime", minutes / 60 + "小时" + minutes % 60 + "分钟", "pic", "", "wyCompanyId", str(park, "wyCompanyId"),
                        "houseId", house, "time", String.valueOf(minutes), "order_id", "LT" + id, "query_order_no", "Q" + id,
                        "query_time", time(System.currentTimeMillis()), "areaId", str(park, "areaId"), "areaName", str(park, "areaName")));
            }
            if (data.size() == 0) data.add(obj("state", 0, "errmsg", "未查询到该车辆的在场记录", "car_number", plate, "total", "0"));
            return StubServer.ok(data);
        });
        on("http://api.example/parkplat/cloudParking/app/queryParkingRecords", (req, user) -> {
            List<String> plates = plates(user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : parked) {
                if (plates.contains(str(car, "plate"))) rows.add(obj("vehicleNo", str(car, "plate"), "inTime", time(car.get("inMillis").getAsLong()), "outTime", "", "parkingTime", ""));
            }
            seed.getAsJsonArray("smartParkRecords").forEach(r -> { if (plates.contains(str(r, "vehicleNo"))) rows.add(r.getAsJsonObject()); });
            return page(rows, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
        });
        on("https://api.example/parkplat/cloudParking/app/queryParkingDealRecords", (req, user) -> {
            List<String> plates = plates(user);
            List<JsonObject> rows = newestFirst(seedList("smartParkDeals"), r -> plates.contains(str(r, "vehicleNo")));
            return page(rows, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
        });
        on("http://parking.example/parkplat/cloudParking/app/queryParkingAreas", (req, user) -> {
            JsonArray data = new JsonArray();
            for (JsonElement p : seed.getAsJsonArray("smartParks")) {
                if (!p.getAsJsonObject().getAsJsonArray("houseIds").contains(new com.google.gson.JsonPrimitive(req.param("houseId", "")))) continue;
                data.add(obj("yardId", str(p, "areaId"), "yardName", str(p, "areaName"), "tcyYardId", "tcy-" + str(p, "areaId"),
                        "propertyId", str(p, "propertyId"), "propertyName", str(p, "propertyName")));
            }
            return StubServer.ok(data);
        });
        on(WY + "queryCardByApp.dd", (req, user) -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : cards) if (str(c, "userId").equals(str(user, "userId"))) data.add(cardShown(c));
            return StubServer.ok(data);
        });
        on(WY + "queryCardTypeByYardId.dd", (req, user) -> {
            JsonObject park = park(req.param("yardId", ""));
            return park == null ? StubServer.fail("车场不存在") : StubServer.ok(park.get("cardTypes"));
        });
        on(WY + "getEndDate.dd", (req, user) -> {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(parse(req.param("startDate", "") + " 00:00:00"));
            c.add(Calendar.MONTH, req.intParam("number", 0));
            c.add(Calendar.DAY_OF_MONTH, -1);
            return req.intParam("number", 0) <= 0 ? StubServer.fail("请输入办理月数") : StubServer.ok(day(c.getTimeInMillis()));
        });
        on(WY + "saveCardByApp.dd", (req, user) -> {
            JsonObject park = park(req.param("yardId", ""));
            JsonObject type = null;
            for (JsonElement t : park == null ? new JsonArray() : park.getAsJsonArray("cardTypes")) if (str(t, "cardTypeId").equals(req.param("cardTypeId"))) type = t.getAsJsonObject();
            if (type == null) return StubServer.fail("月卡类型不存在");
            BigDecimal total = new BigDecimal(str(type, "price")).multiply(new BigDecimal(req.intParam("number", 0)));
            if (total.signum() <= 0 || total.compareTo(new BigDecimal(req.param("totalamount", "0"))) != 0) return StubServer.fail("金额有误");
            JsonObject card = obj("id", "card" + (++seq + cards.size()), "userId", str(user, "userId"), "type", 1, "yardId", str(park, "areaId"),
                    "cardTypeId", str(type, "cardTypeId"), "months", req.intParam("number", 0), "takeTime", req.param("takeTime"),
                    "loseTime", req.param("loseTime"), "updateTime", time(System.currentTimeMillis()), "photos", new JsonArray());
            JsonArray cars = new JsonArray();
            for (String plate : req.param("carNo", "").split(",")) if (!plate.isEmpty()) cars.add(plate);
            card.add("cars", cars);
            cards.add(card);
            return StubServer.ok(obj("cardId", str(card, "id"), "type", 1));
        });
        on(WY + "fileupload.dd", (req, user) -> {
            JsonObject card = card(user, req.param("cardId"));
            if (card == null || req.param("file") == null || req.param("file2") == null) return StubServer.fail("图片上传失败");
            card.getAsJsonArray("photos").add(req.param("carNo") + ":" + req.param("file") + "," + req.param("file2"));
            return StubServer.ok(null);
        });
        on(WY + "queryCardById.dd", (req, user) -> {
            JsonObject card = card(user, req.param("cardId"));
            if (card == null) return StubServer.fail("月卡不存在");
            Map<String, Object> answer = StubServer.ok(cardShown(card));
            answer.put("time", time(System.currentTimeMillis()));
            return answer;
        });
        on(WY + "deleteCardById.dd", (req, user) -> {
            JsonObject card = card(user, req.param("cardId"));
            if (card == null || card.get("type").getAsInt() == 0) return StubServer.fail("该月卡不能撤销");
            cards.remove(card);
            return msg(StubServer.ok("撤销成功"), "撤销成功");
        });
    }

    // ---- shared helpers ----

    /** Routes a path for logged-in users; a request that carries a sign must be signed with one of the app's keys. */
    private void on(String url, BiFunction<StubServer.Req, JsonObject, Object> answer) {
        server.route(url, req -> {
            JsonObject user = server.users.user(req);
            if (user == null) return StubServer.fail("请先登录");
            if (req.headers.containsKey("sign") && !signed(req)) return StubServer.fail("签名错误");
            return answer.apply(req, user);
        });
    }

    private boolean signed(StubServer.Req req) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(req.params).entrySet()) {
            sb.append(e.getKey()).append("=").append("null".equals(e.getValue()) ? "" : e.getValue()).append("&");
        }
        for (JsonElement key : seed.getAsJsonArray("smartSignKeys")) {
            if (md5(sb + "key=" + key.getAsString()).equals(req.headers.get("sign"))) return true;
        }
        return false;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject home(JsonObject user, String houseId) {
        for (JsonElement h : server.users.homes(user)) if (str(h, "houseId").equals(houseId)) return h.getAsJsonObject();
        return null;
    }

    /** The user's role in a house (owner, ownerMember, tenant, tenantMember), as the home carries it. */
    private String role(JsonObject user, String houseId) {
        JsonObject home = home(user, houseId);
        return home != null && home.has("sign") ? str(home, "sign") : "ownerMember";
    }

    private JsonObject doorSettings(String houseId) {
        JsonObject all = seed.getAsJsonObject("smartDoorSettings");
        if (!all.has(houseId)) all.add(houseId, obj("openPassword", "", "turnMobile", ""));
        return all.getAsJsonObject(houseId);
    }

    private JsonArray guards(String houseId) {
        JsonElement list = seed.getAsJsonObject("smartGuards").get(houseId);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** The guard a request opens, if the user holds its key: through a home, or an active invitation (shareRecordId). */
    private JsonObject heldGuard(JsonObject user, StubServer.Req req) {
        String houseId = req.param("houseId", "");
        boolean held = home(user, houseId) != null;
        JsonObject v = visitor(req.param("shareRecordId"));
        if (!held && v != null) held = houseId.equals(str(v, "houseId")) && str(user, "mobile").equals(str(v, "visiterPhone")) && useState(v) == 0;
        String id = req.param("deviceId", req.param("guardId", ""));
        for (JsonElement g : guards(houseId)) if (held && str(g, "guardId").equals(id)) return g.getAsJsonObject();
        return null;
    }

    private JsonObject newVisitor(JsonObject user, StubServer.Req req) {
        String id = "v" + (++seq);
        JsonObject v = obj("id", id, "recordId", id, "ownerId", req.param("ownerId", ""), "ownerMobile", str(user, "mobile"),
                "ownerName", str(user, "userName"), "houseId", req.param("houseId"), "propertyId", req.param("propertyId", ""),
                "homeAddress", req.param("homeAddress", ""), "houseName", req.param("homeAddress", ""), "password", String.format("%06d", random.nextInt(1000000)),
                "startTime", req.param("startTime", "").replaceAll(":\\d\\d$", ""), "endTime", req.param("endTime", "").replaceAll(":\\d\\d$", ""),
                "shareTime", time(System.currentTimeMillis()), "useState", 0, "visitState", 0, "isHaveOld", 0);
        v.addProperty("qrCode", "VISITOR:" + id + ":" + str(v, "password"));
        visitors.add(v);
        return v;
    }

    private JsonObject visitor(String id) {
        for (JsonObject v : visitors) if (str(v, "id").equals(id)) return v;
        return null;
    }

    private Object ownVisitor(StubServer.Req req, JsonObject user, String done, java.util.function.Consumer<JsonObject> change) {
        JsonObject v = visitor(req.param("recordId"));
        if (v == null || !str(v, "ownerMobile").equals(str(user, "mobile"))) return StubServer.fail("邀请记录不存在");
        change.accept(v);
        return msg(StubServer.ok(null), done);
    }

    /** 0 valid, 1 cancelled, 2 expired (its end time has passed). */
    private static int useState(JsonObject v) {
        int state = v.get("useState").getAsInt();
        return state == 0 && str(v, "endTime").compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())) < 0 ? 2 : state;
    }

    private static JsonObject shown(JsonObject v) {
        JsonObject copy = v.deepCopy();
        copy.addProperty("useState", useState(v));
        return copy;
    }

    private static List<JsonObject> shownAll(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(v -> out.add(shown(v)));
        return out;
    }

    private JsonObject camera(JsonObject user, String id) {
        for (JsonElement h : server.users.homes(user)) {
            JsonElement list = seed.getAsJsonObject("smartCameras").get(str(h, "houseId"));
            if (list != null) for (JsonElement c : list.getAsJsonArray()) if (str(c, "id").equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    private JsonObject park(String areaId) {
        for (JsonElement p : seed.getAsJsonArray("smartParks")) if (str(p, "areaId").equals(areaId)) return p.getAsJsonObject();
        return null;
    }

    /** Free within the free minutes; else the rate for each started hour, at most the day cap per started day. */
    private static BigDecimal fee(JsonObject park, long minutes) {
        if (minutes <= park.get("freeMinutes").getAsLong()) return BigDecimal.ZERO;
        long days = minutes / 1440, rest = minutes % 1440;
        long restFee = Math.min((rest + 59) / 60 * park.get("perHour").getAsLong(), park.get("dayCap").getAsLong());
        return BigDecimal.valueOf(days * park.get("dayCap").getAsLong() + restFee);
    }

    private List<String> plates(JsonObject user) {
        List<String> plates = new ArrayList<>();
        for (JsonObject c : cards) if (str(c, "userId").equals(str(user, "userId"))) c.getAsJsonArray("cars").forEach(p -> plates.add(p.getAsString()));
        return plates;
    }

    private JsonObject card(JsonObject user, String id) {
        for (JsonObject c : cards) if (str(c, "id").equals(id) && str(c, "userId").equals(str(user, "userId"))) return c;
        return null;
    }

    private JsonObject cardShown(JsonObject c) {
        JsonObject park = park(str(c, "yardId"));
        JsonObject type = new JsonObject();
        for (JsonElement t : park.getAsJsonArray("cardTypes")) if (str(t, "cardTypeId").equals(str(c, "cardTypeId"))) type = t.getAsJsonObject();
        JsonArray cars = new JsonArray();
        c.getAsJsonArray("cars").forEach(p -> cars.add(obj("carNo", p.getAsString())));
        JsonObject home = seed.getAsJsonArray("homes").get(0).getAsJsonObject();
        for (JsonElement h : seed.getAsJsonArray("homes")) if (park.getAsJsonArray("houseIds").contains(h.getAsJsonObject().get("houseId"))) home = h.getAsJsonObject();
        return obj("id", str(c, "id"), "type", c.get("type").getAsInt(), "updateTime", str(c, "updateTime"), "carList", cars,
                "houseName", str(home, "houseName"), "yardName", str(park, "areaName"), "takeTime", str(c, "takeTime"), "loseTime", str(c, "loseTime"),
                "totalamount", new BigDecimal(str(type, "price")).multiply(BigDecimal.valueOf(c.get("months").getAsInt())).toPlainString(),
                "cardTypeName", str(type, "cardTypeName"), "explains", c.has("explains") ? str(c, "explains") : "", "wyCompanyId", str(park, "wyCompanyId"),
                "houseId", str(home, "houseId"), "propertyId", str(park, "propertyId"), "billId", "bill-" + str(c, "id"));
    }

    private List<JsonObject> seedList(String key) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The matching rows, last added first. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (keep.test(r)) out.add(r);
        Collections.reverse(out);
        return out;
    }

    /** {state, msg, data: the page's rows, pageCount}. */
    private static Map<String, Object> page(List<JsonObject> rows, int index, int size) {
        size = Math.max(1, size);
        int from = Math.min(rows.size(), Math.max(0, (index - 1) * size));
        JsonArray data = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + size)).forEach(data::add);
        Map<String, Object> answer = StubServer.ok(data);
        answer.put("pageCount", (rows.size() + size - 1) / size);
        return answer;
    }

    private static Map<String, Object> msg(Map<String, Object> answer, String msg) {
        answer.put("msg", msg);
        return answer;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
        }
        return o;
    }

    private static String str(Object o, String key) {
        JsonElement v = ((JsonElement) o).getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("bad time " + time);
        }
    }
}
