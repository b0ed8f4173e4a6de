// Stand-in for the app's REST backend: the data a fresh server starts with (one tenant, three users with passwords, alarm groups, a workflow, location points with tasks, documents, areas …).
package ch.galvonix.insta.stubs.server;

import ch.galvonix.insta.stubs.signin.SignInServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;

import static ch.galvonix.insta.stubs.server.State.obj;
import static ch.galvonix.insta.stubs.server.State.parse;

final class Seed {

    /** The seeded logins, "e-mail / password". */
    static final List<String> LOGINS = List.of("anna.muster@example.com / Alarm-2024!", "ben.keller@example.com / Rescue-2024!",
            "dora.weber@example.com / Guard-2024!");

    private Seed() {
    }

    static void fill(State s) {
        long t = State.now();
        String logo = s.store("logo.png", "image/png", Generated.png(256, 256, 0xB71C1C));
        String fire = s.store("fire.png", "image/png", Generated.png(96, 96, 0xD32F2F));
        String medical = s.store("medical.png", "image/png", Generated.png(96, 96, 0x388E3C));
        String lone = s.store("lone-worker.png", "image/png", Generated.png(96, 96, 0xF57C00));
        String drill = s.store("drill.png", "image/png", Generated.png(96, 96, 0x1976D2));

        s.tenant = parse("""
                {"id":1,"name":"Muster Facility Services AG","status":1,"flags":0,
                 "config":{"appIcon":0,"labels":{},"images":{"appLogo":"%s","episodeDeactivationLogo":null},
                   "colors":{"appHeaderBg":"#B71C1C","appHeaderFont":"#FFFFFF","appMouseOver":"#D32F2F","appItems":"#212121"},
                   "features":{},"permissions":{"camera":true,"gps":true,"microphone":true,"notification":true,"photo":true}},
                 "episodePostActivation":{"body":"Help is on its way.","footer":"Stay where you are if it is safe."},
                 "locationProvider":{"cmx":false,"ble":false,"gps":true},
                 "~language":"en",
                 "~information":"<html><body><h1>Muster Facility Services AG</h1><p>Safety desk: +41 44 000 00 00</p></body></html>"}
                """.formatted(logo));

        JsonObject visibility = parse("""
                {"menu":{"activation":true,"chat":true,"deactivation":true,"flowExecution":true,"flowLog":true,"flows":true,"help":true,
                  "lwVisualization":%s,"locationPointsTracking":true,"loneWorkerSettings":true,"loneWorker":%s,"logout":true,"positioning":true,
                  "postLog":true,"presence":true,"profile":true,"settings":true},
                 "features":{"chat":true,"checklists":true,"disableEvents":true,"disableUsers":true,"documents":true,
                  "enhancedSecurity":false,"notificationSound":true,"recipients":true}}
                """.formatted("false", "true"));
        JsonObject anna = parse("""
                {"id":1,"firstName":"Anna","lastName":"Muster","email":"anna.muster@example.com","status":1,"photo":null,
                 "phones":[{"phone":"+41790000001","name":"Mobile","type":1}],
                 "code":0,"allergies":"","allowLwViewer":0,"allowMBO":1,"allowOfflineWarning":1,"allowSilent":1,"allowStoreLocation":1,
                 "armGroup":1,"dateOfBirth":485395200,"disarmEventId":[],"disarmMaxHours":8,"disarmStatus":0,"diseases":"","enlargembo":0,
                 "finishDisarmAt":null,"flagAdditionalVerification":0,"flagArm":1,"flagCheckLocation":0,"flagLoneWorker":0,
                 "flagMBOUserChange":1,"flagMicrophone":1,"flagMustBeOnline":0,"flagMute":0,"flagNotifications":1,"flagOfflineWarning":0,
                 "flagPINCode":0,"flagRespectDevice":0,"flagWarningFeature":0,"height":"","infections":"","lwStartedAt":null,
                 "lwTemplateId":1,"maxDaysArm":7,"maxEnlargembo":0,"muteTimeout":0,"offlineTime":300,"onlineTimeout":60,
                 "permissionDisableLWOnCharging":0,"permissionLoneWorker":1,"startDisarmAt":null,"warningDuration":0,
                 "warningIntervalTime":0,"warningMessage":"","warningTime":0,"weight":"","lwState":0,"lastPingAt":null,"~language":"en",
                 "template":{"id":1,"lwEventId":3,"name":"Standard lone work","flags":1,"instruction":"Keep the phone on you.",
                   "flagSensorTestingDaily":0,"flagSensorTestingStart":0,"sensorTestingStopPreAlarm":0,"sensorTestingEventId":3,
                   "speakerTest":1,"connectionTest":1,"flagGpsTest":1,"sosButtonTest":0,"allowEmergencyCall":0,
                   "settings":{"emergency":{"phone":null},"battery":{"level":15,"step":5,"notify":1,"tone":"beep.wav"},
                     "maxPauseTime":30,"speakerTone":"siren.wav"},
                   "items":[
                     {"eventId":3,"id":1,"type":1,"timestamp":0,"result":0,"status":1,"speakerTone":"siren.wav",
                      "data":{"message":"A fall was detected. Are you OK?","preEpisodeWarnMessage":"The alarm starts soon",
                        "degrees":60,"verticalTime":30,"noMovingTime":0,"delay":0,"findMeTone":"siren.wav","preEpisodeTime":30,
                        "preEpisodeInterval":5,"preEpisodeTone":"warning.wav","countdown":30,"title":"Fall detected",
                        "negativeButton":"Send alarm","positiveButton":"I am OK","tested":0,"result":0},
                      "instructions":{"vertical":"Hold the phone upright","horizontal":"Lay the phone flat","noMoving":"Keep still","gps":"Go outside"}},
                     {"eventId":3,"id":2,"type":2,"timestamp":0,"result":0,"status":1,"speakerTone":"siren.wav",
                      "data":{"message":"No movement for a while. Are you OK?","preEpisodeWarnMessage":"The alarm starts soon",
                        "degrees":0,"verticalTime":0,"noMovingTime":2,"delay":0,"findMeTone":"siren.wav","preEpisodeTime":30,
                        "preEpisodeInterval":5,"preEpisodeTone":"warning.wav","countdown":30,"title":"No movement",
                        "negativeButton":"Send alarm","positiveButton":"I am OK","tested":0,"result":0},
                      "instructions":{"vertical":"","horizontal":"","noMoving":"Keep still","gps":""}},
                     {"eventId":3,"id":3,"type":6,"timestamp":0,"result":0,"status":1,"data":{"countdown":5,"title":"SOS"}},
                     {"eventId":3,"id":4,"type":4,"timestamp":0,"result":0,"status":1,"data":{"findMeTone":"siren.wav","title":"Find me"}},
                     {"eventId":3,"id":5,"type":5,"timestamp":0,"result":0,"status":1,
                      "data":{"preEpisodeTime":30,"preEpisodeInterval":5,"preEpisodeTone":"warning.wav","title":"Pre-alarm"}}]}}
                """);
        anna.add("visibility", visibility);
        JsonObject ben = anna.deepCopy();
        for (String key : new String[]{"template", "visibility", "phones"}) ben.remove(key);
        State.merge(ben, parse("""
                {"id":2,"firstName":"Ben","lastName":"Keller","email":"ben.keller@example.com","allowLwViewer":1,
                 "permissionLoneWorker":0,"lwTemplateId":0,"template":null,"phones":[{"phone":"+41790000002","name":"Mobile","type":1}]}
                """));
        ben.add("visibility", parse(visibility.toString().replace("\"lwVisualization\":false", "\"lwVisualization\":true")
                .replace("\"loneWorker\":true", "\"loneWorker\":false")));
        // Dora's tenant settings ask for enhanced security: after login she chooses a PIN that locks the app
        JsonObject dora = ben.deepCopy();
        State.merge(dora, parse("""
                {"id":3,"firstName":"Dora","lastName":"Weber","email":"dora.weber@example.com","allowLwViewer":0,
                 "phones":[{"phone":"+41790000003","name":"Mobile","type":1}]}
                """));
        dora.add("visibility", parse(visibility.toString().replace("\"loneWorker\":true", "\"loneWorker\":false")
                .replace("\"enhancedSecurity\":false", "\"enhancedSecurity\":true")));
        s.users.put(1L, anna);
        s.users.put(2L, ben);
        s.users.put(3L, dora);
        s.passwords.put(1L, "Alarm-2024!");
        s.passwords.put(2L, "Rescue-2024!");
        s.passwords.put(3L, "Guard-2024!");
        // the company's identity provider for its e-mail domain (the name is the app's client id there), when the sign-in stand-in runs
        String issuer = SignInServer.issuer();
        if (issuer != null) s.identityProviders.add(obj("issuer", issuer, "name", "muster-sso", "~domain", "example.com"));
        s.registrationTokens.put("INVI-CARL-7Q2M", parse("""
                {"firstName":"Carla","lastName":"Rossi","email":"carla.rossi@example.com","~used":false,"~template":1}
                """));
        s.contacts.put(11L, parse("""
                {"id":11,"userId":1,"channelId":1,"name":"SMS","type":1,"data":"+41790000001","message":1,"tested":0,"flagTested":0}"""));
        s.contacts.put(12L, parse("""
                {"id":12,"userId":1,"channelId":4,"name":"E-mail","type":4,"data":"anna.muster@example.com","message":1,"tested":1,"flagTested":1}"""));
        s.contacts.put(21L, parse("""
                {"id":21,"userId":2,"channelId":4,"name":"E-mail","type":4,"data":"ben.keller@example.com","message":1,"tested":1,"flagTested":1}"""));

        s.groups.put(10L, parse("""
                {"id":10,"name":"First responders","type":1,"status":1,"createdAt":%d,"icon":null,"~userIds":[1,2]}""".formatted(t)));
        s.groups.put(20L, parse("""
                {"id":20,"name":"Night shift","type":2,"status":1,"createdAt":%d,"icon":"%s","~userIds":[1,2],"~members":{"1":1,"2":0}}
                """.formatted(t, drill)));

        String actions = """
                [{"id":1,"code":1,"name":"On my way","data":""},
                 {"id":2,"code":2,"name":"Stop alarm","data":"Stop this alarm for everyone?"},
                 {"id":3,"code":3,"name":"Cannot help","data":""}]""";
        s.events.put(1L, event(1, "Fire alarm", "Fire or smoke in a building", "Fire alarm in building A", fire, "#D32F2F",
                actions, "[100]", "[1,2]", "[10]", t));
        s.events.put(2L, event(2, "Medical emergency", "Someone needs first aid", "Medical emergency, first aid needed", medical,
                "#388E3C", actions, "[]", "[]", "[10]", t));
        s.events.get(2L).addProperty("codeDigits", 4);
        // Ad-hoc message (4), ad-hoc recipients (64), instructions (128) and location (2); countdowns in seconds.
        s.events.get(2L).addProperty("flags", 4 | 64 | 128 | 2);
        s.events.get(2L).addProperty("countDownDuration", 5);
        s.events.get(2L).addProperty("adHocCountDownDuration", 5);
        s.events.get(2L).add("instructions", parse("""
                {"list":[{"url":"%s","type":1,"timestamp":%d,"data":[]},{"url":"%s","type":2,"timestamp":%d,"data":[]}]}""".formatted(
                s.store("first-aid-kit.png", "image/png", Generated.png(360, 240, 0x388E3C)), t,
                s.store("defibrillator.png", "image/png", Generated.png(360, 240, 0x1976D2)), t)).get("list"));
        s.eventCodes.put(2L, "1234");
        s.events.put(3L, event(3, "Lone worker emergency", "Alarm of a lone worker", "A lone worker needs help", lone, "#F57C00",
                actions, "[]", "[2]", "[]", t));

        s.tasks.put(100L, parse("""
                {"id":"100","name":"Evacuation report","description":"Fill in once the building is evacuated",
                 "items":[{"id":"101","type":5,"flags":0,"value":null,"name":"Situation","data":[],"sort":1},
                  {"id":"102","type":10,"flags":0,"value":null,"name":"Everyone out?","sort":2,
                   "data":[{"id":"1","name":"Yes","data":[]},{"id":"0","name":"No","data":[]}]},
                  {"id":"103","type":6,"flags":0,"value":null,"name":"Photo","data":[],"sort":3}]}
                """));

        String checklistItems = """
                [{"id":1,"type":1,"title":"Extinguishers","name":"Extinguishers","mainType":1,"mainText":"Are all extinguishers in place?",
                  "moreType":0,"moreText":null,"radioType":1,"radioText":"Answer","radioOption":["Yes","No"],"checkType":0,"checkText":null,
                  "checkOption":[],"commentType":1,"mainAnswer":null,"radioAnswer":null,"checkAnswer":[],"moreAnswer":null,"comment":null},
                 {"id":2,"type":2,"title":"Escape routes","name":"Escape routes","mainType":1,"mainText":"Which escape routes are free?",
                  "moreType":0,"moreText":null,"radioType":0,"radioText":null,"radioOption":[],"checkType":1,"checkText":"Free routes",
                  "checkOption":["Stairs north","Stairs south","Ramp"],"commentType":1,"mainAnswer":null,"radioAnswer":null,
                  "checkAnswer":[],"moreAnswer":null,"comment":null}]""";
        s.checklists.put(400L, parse("{\"id\":400,\"name\":\"Fire safety check\",\"flagProtected\":false,\"~items\":" + checklistItems + "}"));
        s.checklists.put(401L, parse("{\"id\":401,\"name\":\"Hazard check\",\"flagProtected\":true,\"~password\":\"chem\",\"~items\":"
                + checklistItems + "}"));
        document(s, 500, "Evacuation plan", false, null, List.of("Evacuation plan, building A", "",
                "1. Sound the alarm.", "2. Leave by the nearest free escape route.", "3. Meet at the parking lot.", "4. Report to the fire warden."));
        document(s, 501, "Hazardous materials", true, "chem", List.of("Hazardous materials, building A", "", "Store room B12: solvents, 40 l."));
        s.documentSets.put(300L, parse("""
                {"setId":"300","folders":[{"id":"310","name":"Fire procedures","isRoot":true,"folderIds":[],"documentIds":["500","501"]}],
                 "documents":[{"id":"500","name":"Evacuation plan","flagProtected":false,"hash":"%s","isDocument":true},
                  {"id":"501","name":"Hazardous materials","flagProtected":true,"hash":"%s","isDocument":true}]}
                """.formatted(State.str(s.documents.get(500L), "hash"), State.str(s.documents.get(501L), "hash"))));
        s.documentSets.put(301L, parse("""
                {"setId":"301","folders":[{"id":"311","name":"Checklists","isRoot":true,"folderIds":[],"documentIds":["400","401"]}],
                 "documents":[{"id":"400","name":"Fire safety check","flagProtected":false,"hash":"400","isDocument":false},
                  {"id":"401","name":"Hazard check","flagProtected":true,"hash":"401","isDocument":false}]}
                """));

        s.workflows.put(600L, parse("""
                {"id":600,"baseId":600,"flags":0,"priority":1,"updatedAt":%d,"description":"Step-by-step evacuation drill",
                 "icon":"%s","iconInfo":{"url":"%s","type":1,"timestamp":%d,"name":"drill"},"name":"Evacuation drill",
                 "settings":{"eventId":"1","tileHeight":"1","episodeBorderColor":"#1976D2","notificationContentType":"1"},
                 "createdAt":"%d","status":"1","version":1}
                """.formatted(t, drill, drill, t, t)));
        step(s, 610, 1, t, "<h2>1. Sound the alarm</h2><p>Press the nearest fire alarm button.</p><p><a href=\"?target=h-next\">Done</a></p>");
        step(s, 611, 2, t, "<h2>2. Check the floor</h2><p>Make sure nobody is left in the rooms.</p>"
                + "<p><a href=\"?target=h-next\">Floor is empty</a> | <a href=\"?target=h-restart\">Start over</a></p>");
        step(s, 612, 3, t, "<h2>3. Report</h2><p>Report to the fire warden at the parking lot.</p><p><a href=\"?target=h-end\">Finish drill</a></p>");
        s.flowActions.put(620L, parse("{\"id\":620,\"code\":4,\"flowId\":600,\"hash\":\"h-next\",\"data\":{\"no\":0,\"url\":null}}"));
        s.flowActions.put(621L, parse("{\"id\":621,\"code\":12,\"flowId\":600,\"hash\":\"h-end\",\"data\":{\"no\":0,\"url\":null}}"));
        s.flowActions.put(622L, parse("{\"id\":622,\"code\":3,\"flowId\":600,\"hash\":\"h-restart\",\"data\":{\"no\":1,\"url\":null}}"));

        s.points.put(700L, parse("{\"id\":700,\"name\":\"Building A\",\"parentId\":null,\"sort\":1,\"status\":1,\"textBlocks\":[\"Main building\"],"
                + "\"~barcode\":\"WP-0700\",\"~note\":\"Main building\"}"));
        s.points.put(701L, parse("{\"id\":701,\"name\":\"Boiler room\",\"parentId\":700,\"sort\":1,\"status\":1,\"textBlocks\":[\"Basement\"],"
                + "\"~barcode\":\"WP-0701\",\"~note\":\"Key at the front desk\"}"));
        s.points.put(702L, parse("{\"id\":702,\"name\":\"Fire door, 2nd floor\",\"parentId\":700,\"sort\":2,\"status\":1,\"textBlocks\":[],"
                + "\"~barcode\":\"WP-0702\",\"~note\":\"\"}"));
        s.pointTasks.put(710L, parse("""
                {"taskId":710,"status":0,"name":"Check boiler pressure","description":"Pressure must be between 1.5 and 2 bar","type":1,
                 "active":1,"createdAt":%d,"createdBy":2,"priority":1,"comment":"",
                 "items":[{"id":1,"sort":1,"type":2,"flags":0,"name":"Pressure (bar)","data":[],"value":null,"taskStatus":0},
                  {"id":2,"sort":2,"type":9,"flags":0,"name":"Leaks","data":[{"id":"1","name":"None","data":[]},{"id":"2","name":"Some","data":[]}],
                   "value":null,"taskStatus":0}],
                 "~pointId":701,"~workTime":[{"from":%d,"till":%d,"alert":%d}]}
                """.formatted(t, 7 * 60 + 30, 16 * 60, 15 * 60 + 30))); // work times: minutes since midnight
        s.pointTasks.put(711L, parse("""
                {"taskId":711,"status":0,"name":"Fire door closes","description":"Open the door and let it close by itself","type":1,
                 "active":1,"createdAt":%d,"createdBy":2,"priority":2,"comment":"",
                 "items":[{"id":1,"sort":1,"type":9,"flags":0,"name":"Closes fully","data":[{"id":"1","name":"Yes","data":[]},
                   {"id":"0","name":"No","data":[]}],"value":null,"taskStatus":0},
                  {"id":2,"sort":2,"type":6,"flags":0,"name":"Photo","data":[],"value":null,"taskStatus":0}],
                 "~pointId":702,"~workTime":[]}
                """.formatted(t)));
        s.taskGroups.put(720L, parse("""
                {"id":720,"name":"Monthly inspection","status":0,"type":1,"activeFrom":%d,"activeTill":%d,"pointIds":[701,702],
                 "taskIds":[710,711],"pointTaskIds":[{"pointId":701,"taskIds":[710]},{"pointId":702,"taskIds":[711]}],"~userIds":[1]}
                """.formatted(t, t + 7 * 24 * 3600)));

        s.areas.put(800L, parse("{\"id\":800,\"name\":\"Main office\",\"type\":1,\"logo\":null,\"status\":1,\"~userIds\":[1,2],"
                + "\"~members\":{\"2\":{\"state\":0,\"timeTill\":null}}}"));
        s.areas.put(801L, parse("{\"id\":801,\"name\":\"Warehouse\",\"type\":1,\"logo\":null,\"status\":1,\"~userIds\":[1,2],\"~members\":{}}"));

        s.images.add(obj("url", s.store("welcome-1.png", "image/png", Generated.png(360, 640, 0xB71C1C)), "type", 1, "timestamp", t, "data", new JsonArray()));
        s.images.add(obj("url", s.store("welcome-2.png", "image/png", Generated.png(360, 640, 0x1976D2)), "type", 1, "timestamp", t, "data", new JsonArray()));
        s.dataSets = State.json(List.of(parse("{\"data\":[{\"name\":\"Building A\"},{\"name\":\"Building B\"},{\"name\":\"Parking\"}]}"))).getAsJsonArray();
        s.beaconUuids.add("f7826da6-4fa2-4e98-8024-bc5b71e0893e");

        // One alarm of two days ago, already stopped, so the history has an entry.
        JsonObject past = s.raiseEpisode(1, 2, "Smoke in the kitchen, 2nd floor", null, List.of(1L), null);
        long started = t - 2 * 24 * 3600, stopped = started + 900;
        past.addProperty("createdAt", String.valueOf(started));
        past.addProperty("startedAt", String.valueOf(started));
        past.addProperty("stoppedAt", String.valueOf(stopped));
        past.addProperty("status", 2);
        State.child(past, "~reactions").add("1", obj("reaction", 2, "dateTime", String.valueOf(stopped),
                "action", obj("id", 2, "code", 2, "name", "Stop alarm", "data", "", "dateTime", String.valueOf(stopped))));
        JsonArray history = State.list(past, "~history");
        history.get(0).getAsJsonObject().addProperty("time", started);
        history.add(obj("code", 2, "time", stopped, "info", "Anna Muster: Stop alarm"));
        history.add(obj("code", 2, "time", stopped, "info", "Stopped by Anna Muster"));
    }

    private static JsonObject event(long id, String name, String description, String message, String icon, String color, String actions,
                                    String taskIds, String userIds, String groupIds, long t) {
        return parse("""
                {"id":%d,"name":"%s","description":"%s","defaultAlarmMessage":"%s","message":"%s","icon":"%s","priority":1,
                 "quickActivation":0,"status":1,"flags":0,"codeDigits":0,"countDownDuration":0,"adHocCountDownDuration":0,
                 "delayAutoClose":0,"disarmStatus":0,"disarm":{"allowed":1,"status":0,"startAt":null,"finishAt":null,"codeRequired":0},
                 "actions":%s,"taskIds":%s,"documentSetIds":["300"],"documentSets":["300"],"checklistSetIds":["301"],"phoneSms":null,
                 "tileHeight":"1","createdAt":"%d","settings":{"tileHeight":"1","episodeBorderColor":"%s","notificationContentType":"0"},
                 "instructions":[],"location":{"latitude":47.3769,"longitude":8.5417,"accuracy":10.0},
                 "~userIds":%s,"~groupIds":%s,"~stopLimit":1}
                """.formatted(id, name, description, message, message, icon, actions, taskIds, t, color, userIds, groupIds));
    }

    private static void document(State s, long id, String name, boolean protectedDoc, String password, List<String> lines) {
        byte[] pdf = Generated.pdf(lines);
        String url = s.store(name.replace(' ', '-') + ".pdf", "application/pdf", pdf);
        String hash;
        try {
            hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(pdf));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject d = obj("id", id, "name", name, "flagProtected", protectedDoc, "hash", hash, "isDocument", true);
        d.addProperty("~file", url.substring(url.indexOf("/files/") + 7));
        d.addProperty("~password", password);
        s.documents.put(id, d);
    }

    private static void step(State s, long id, int no, long t, String html) {
        s.steps.put(id, obj("id", id, "flowId", 600, "no", no, "flags", 0, "createdAt", t, "createdBy", "Ben Keller", "updatedAt", t,
                "updatedBy", "Ben Keller", "content", obj("common", html, "source", html)));
    }
}
