/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the pictures of the
 * evaluation records (duty log, daily and on-site inspection, card business), kept in the
 * "evaluationImages" collection by the record's wasteId and their group (fileId), with their bytes
 * served at the address each one is given.
 */
package server.routes;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;
import server.Store;

import static server.routes.EvaluationOrgRoutes.param;
import static server.routes.EvaluationOrgRoutes.text;

public class EvaluationImageRoutes implements Routes {
    static final String IMAGES = "evaluationImages";
    private static BackEnd.Router router;

    @Override
    public void register(BackEnd.Router router) {
        EvaluationImageRoutes.router = router;
        router.on("evaluation_service/uploadImage/uploadImage", this::upload);
        router.on("evaluation_service/uploadImage/delImageLogic", this::delete);
        router.on("evaluation_service/uploadImage/giveUpUpdate", req -> {
            keepOnly(req.store(), param(req, "wasteId"), ids(param(req, "fileIdList")), null);
            return Reply.ok();
        });
        router.on("evaluation_service/uploadImage/processImageByWasteIdAndId", this::process);
        router.on("evaluation_service/uploadImage/delByWasteId", req -> {
            keepOnly(req.store(), param(req, "wasteId"), new HashSet<>(), null);
            EvaluationRecordRoutes.dropUnsent(req.store(), param(req, "wasteId"));
            return Reply.ok();
        });
    }

    /** Keeps the picture under its record and group; data is the stored picture. */
    private Object upload(Req req) {
        String wasteId = req.param("wasteId");
        JsonObject refused = refuseAudited(req.store(), wasteId);
        if (refused != null) {
            return Reply.ok(refused);
        }
        if (req.files().isEmpty()) {
            return Reply.ok(result("0", "未收到图片"));
        }
        Req.Upload file = req.files().get(0);
        JsonObject image = new JsonObject();
        image.addProperty("wasteId", wasteId);
        image.addProperty("fileId", req.param("fileId"));
        String name = file.fileName == null ? "" : file.fileName;
        image.addProperty("fileType", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg");
        image.addProperty("insertTime", now());
        image.addProperty("reportStatus", 0);
        image.addProperty("checkStatus", 0);
        req.store().add(IMAGES, image);
        final byte[] bytes = file.data;
        String path = "evaluation_service/uploadImage/file/" + image.get("id").getAsString() + "." + text(image, "fileType");
        router.on(path, r -> bytes);
        image.addProperty("filePath", BackEnd.url() + path);
        JsonObject data = result("1", "上传成功");
        data.add("data", image);
        return Reply.ok(data);
    }

    /** Marks the picture deleted; giving the change up brings it back. */
    private Object delete(Req req) {
        String wasteId = param(req, "wasteId");
        JsonObject refused = refuseAudited(req.store(), wasteId);
        if (refused != null) {
            return Reply.ok(refused);
        }
        JsonObject image = req.store().find(IMAGES, "id", String.valueOf(param(req, "id")));
        if (image == null) {
            return Reply.ok(result("0", "图片不存在"));
        }
        image.addProperty("deleted", true);
        return Reply.ok(result("1", "删除成功"));
    }

    /**
     * Undoes an unsaved editing session: the pictures listed in newFileIdList and fileIdList stay
     * (restored if deleted), and so do those of the ignored group; the others of the record go.
     */
    private Object process(Req req) {
        Set<String> keep = ids(param(req, "newFileIdList"));
        keep.addAll(ids(param(req, "fileIdList")));
        keepOnly(req.store(), param(req, "wasteId"), keep, param(req, "ignoreFileId"));
        return Reply.ok();
    }

    static void keepOnly(Store store, String wasteId, Set<String> keep, String ignoredGroup) {
        List<JsonObject> images = store.where(IMAGES, "wasteId", String.valueOf(wasteId));
        for (JsonObject image : images) {
            if (keep.contains(text(image, "id")) || (ignoredGroup != null && ignoredGroup.equals(text(image, "fileId")))) {
                image.remove("deleted");
            } else {
                store.list(IMAGES).remove(image);
            }
        }
    }

    /** The ids, joined with "|", of the record's pictures that are not deleted. */
    static String idList(Store store, String wasteId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject image : store.where(IMAGES, "wasteId", String.valueOf(wasteId))) {
            if (!image.has("deleted")) {
                ids.add(text(image, "id"));
            }
        }
        return String.join("|", ids);
    }

    /** The record's pictures of one group, not deleted. */
    static List<JsonObject> group(Store store, String wasteId, String fileId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject image : store.where(IMAGES, "wasteId", String.valueOf(wasteId))) {
            if (!image.has("deleted") && fileId.equals(text(image, "fileId"))) {
                found.add(image);
            }
        }
        return found;
    }

    /** The answer "2" when the record of the wasteId has passed its audit, else null. */
    private static JsonObject refuseAudited(Store store, String wasteId) {
        JsonObject record = EvaluationRecordRoutes.record(store, wasteId);
        if (record != null && "1".equals(text(record, "checkStatus"))) {
            return result("2", "该记录已审核通过");
        }
        return null;
    }

    private static Set<String> ids(String list) {
        Set<String> ids = new HashSet<>();
        if (list != null && !list.isEmpty()) {
            ids.addAll(Arrays.asList(list.split("\\|")));
        }
        return ids;
    }

    static JsonObject result(String checkStatus, String desc) {
        JsonObject result = new JsonObject();
        result.addProperty("checkStatus", checkStatus);
        result.addProperty("desc", desc);
        return result;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
