/*
 * Part of the shop server stand-in (see ShopServer): the shop's catalogue (products with their
 * images, prices, stock and alternative products) and the products' reviews. Other parts read the
 * catalogue through the public lookups below.
 */
package odoo.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Products {
    private final ShopServer mServer;
    /** The catalogue by product id (a product's template id and variant id are the same here). */
    final Map<Integer, Product> mProducts = new LinkedHashMap<>();
    final List<Review> mReviews = new ArrayList<>();
    /** The stand-in picture each image path of a product answers with: a 1x1 grey PNG. */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGPYCwAAvwC+p6qWKwAAAABJRU5ErkJggg==");

    public static class Product {
        public int id;
        public String name;
        public String description;
        /** The list price. */
        public double price;
        /** The reduced price, 0 when the product is not reduced. */
        public double reducedPrice;
        /** Units in stock (the forecast quantity); 0: out of stock. */
        public int stock;
        /** Image paths under the server's URL (the first is the thumbnail). */
        public List<String> images = new ArrayList<>();
        /** Ids of the alternative products. */
        public List<Integer> alternatives = new ArrayList<>();

        public boolean inStock() {
            return stock > 0;
        }

        /** What the customer pays for one unit. */
        public double salePrice() {
            return reducedPrice > 0 ? reducedPrice : price;
        }
    }

    public static class Review {
        public int id;
        public int productId;
        public String customer;
        public String title;
        public String message;
        public int rating;
        public String date;
        public int likes;
        public int dislikes;
        /** Each customer's vote on the review by customer id: true a like, false a dislike. */
        public final Map<Integer, Boolean> votes = new HashMap<>();
    }

    Products(ShopServer server) {
        mServer = server;
        add("Dog Food 2 kg", "Dry food for adult dogs.", 250, 0, 12, "/img/product/1/a.png", "/img/product/1/b.png");
        add("Cat Food 1 kg", "Dry food for adult cats.", 180, 150, 5, "/img/product/2/a.png");
        add("Bird Cage", "A cage for small birds.", 900, 0, 0, "/img/product/3/a.png", "/img/product/3/b.png");
        add("Dog Leash", "A strong nylon leash.", 120, 0, 30, "/img/product/4/a.png");
        byId(1).alternatives.addAll(Arrays.asList(2, 4));
        byId(2).alternatives.add(1);
        addReview(1, "Sara", "Very good", "My dog loves it.", 5, "2026-01-10");
        addReview(1, "Omar", "Good", "Good value for the price.", 4, "2026-02-03");
    }

    /** Adds a product to the catalogue; returns it. */
    public synchronized Product add(String name, String description, double price, double reducedPrice, int stock,
                                    String... images) {
        Product product = new Product();
        product.id = mProducts.size() + 1;
        product.name = name;
        product.description = description;
        product.price = price;
        product.reducedPrice = reducedPrice;
        product.stock = stock;
        product.images.addAll(Arrays.asList(images));
        mProducts.put(product.id, product);
        return product;
    }

    /** Adds a review of a product; returns it. */
    public synchronized Review addReview(int productId, String customer, String title, String message, int rating,
                                         String date) {
        Review review = new Review();
        review.id = mReviews.size() + 1;
        review.productId = productId;
        review.customer = customer;
        review.title = title;
        review.message = message;
        review.rating = rating;
        review.date = date;
        mReviews.add(review);
        return review;
    }

    /** The product with this id, or null. */
    public synchronized Product byId(int id) {
        return mProducts.get(id);
    }

    /** Every product of the catalogue, in order. */
    public synchronized List<Product> all() {
        return new ArrayList<>(mProducts.values());
    }

    /** The products whose name contains text (any case). */
    public synchronized List<Product> search(String text) {
        List<Product> found = new ArrayList<>();
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (Product product : mProducts.values()) {
            if (product.name.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(product);
            }
        }
        return found;
    }

    /** The name of the product with this id, or null. */
    public String name(int id) {
        Product product = byId(id);
        return product == null ? null : product.name;
    }

    /** What one unit of the product with this id costs (its reduced price if any), 0 if unknown. */
    public double price(int id) {
        Product product = byId(id);
        return product == null ? 0 : product.salePrice();
    }

    /** The full URL of the product's first image, or null. */
    public String imageUrl(int id) {
        Product product = byId(id);
        return product == null || product.images.isEmpty() ? null : url(product.images.get(0));
    }

    /** A price as the shop writes it, e.g. "EGP 1,250.00". */
    public static String formatPrice(double amount) {
        // Every price carries the EGP currency and US digit grouping, whatever the order or
        // product. Odoo formats an amount with the currency of the pricelist or company.
        return String.format(Locale.US, "EGP %,.2f", amount);
    }

    /** The reviews of the product with this id, newest first. */
    public synchronized List<Review> reviews(int productId) {
        List<Review> found = new ArrayList<>();
        for (Review review : mReviews) {
            if (review.productId == productId) {
                found.add(0, review);
            }
        }
        return found;
    }

    /** The average rating of the product's reviews, 0 when it has none. */
    public synchronized float averageRating(int productId) {
        List<Review> reviews = reviews(productId);
        float sum = 0;
        for (Review review : reviews) {
            sum += review.rating;
        }
        return reviews.isEmpty() ? 0 : sum / reviews.size();
    }

    /**
     * The product as the app's ProductData reads it (with its alternative products, each without
     * theirs); addedToWishlist for the request's customer.
     */
    public synchronized JsonObject productData(Product product, ShopServer.Request request) {
        return productData(product, request, true);
    }

    private JsonObject productData(Product product, ShopServer.Request request, boolean withAlternatives) {
        JsonObject data = new JsonObject();
        data.addProperty("productId", String.valueOf(product.id));
        data.addProperty("templateId", String.valueOf(product.id));
        data.addProperty("name", product.name);
        data.addProperty("description", product.description);
        data.addProperty("priceUnit", formatPrice(product.price));
        data.addProperty("priceReduce", product.reducedPrice > 0 ? formatPrice(product.reducedPrice) : "");
        data.addProperty("forecastQuantity", String.valueOf(product.stock));
        data.addProperty("inStock", product.inStock());
        JsonArray images = new JsonArray();
        for (String image : product.images) {
            images.add(url(image));
        }
        data.add("images", images);
        data.addProperty("thumbNail", imageUrl(product.id));
        data.addProperty("image", imageUrl(product.id));
        data.addProperty("addedToWishlist", request.customer != null
                && mServer.wishlists.contains(request.customer.id, product.id));
        data.addProperty("productAvgRating", averageRating(product.id));
        data.addProperty("totalreviewsAvailable", reviews(product.id).size());
        if (withAlternatives) {
            JsonArray alternatives = new JsonArray();
            for (int id : product.alternatives) {
                alternatives.add(productData(byId(id), request, false));
            }
            data.add("alternativeProducts", alternatives);
        }
        return data;
    }

    private JsonObject review(Review review) {
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(review.id));
        data.addProperty("customer", review.customer);
        data.addProperty("title", review.title);
        data.addProperty("msg", review.message);
        data.addProperty("rating", review.rating);
        data.addProperty("createDate", review.date);
        data.addProperty("likes", String.valueOf(review.likes));
        data.addProperty("dislikes", String.valueOf(review.dislikes));
        return data;
    }

    private Review reviewById(int id) {
        for (Review review : mReviews) {
            if (review.id == id) {
                return review;
            }
        }
        return null;
    }

    private String url(String path) {
        String base = mServer.url();
        return base.substring(0, base.length() - 1) + path;
    }

    void register() {
        // Each image path a product lists answers with the stand-in picture; any other is not found.
        mServer.route("/img/product/", false, request -> {
            for (Product product : all()) {
                if (product.images.contains(request.path)) {
                    // Every image path a product lists gets the same 1x1 PNG, whichever product or
                    // image it names. Odoo serves the image stored on each product.
                    return new ShopServer.Raw("image/png", IMAGE);
                }
            }
            return ShopServer.fail("This image was not found.");
        });
        // The product's page on the shop's site: the link the app shares.
        mServer.route("/shop/product/", false, request -> {
            Product product = byId((int) Double.parseDouble(request.rest));
            String body = product == null ? "<html><body>This product is not available.</body></html>"
                    : "<html><body><h1>" + product.name + "</h1><p>" + product.description + "</p><p>"
                    + formatPrice(product.salePrice()) + "</p></body></html>";
            return new ShopServer.Raw("text/html; charset=utf-8", body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        mServer.route("/product/details", false, request -> {
            Product product = byId(request.integer("templateId"));
            if (product == null) {
                return ShopServer.fail("This product is not available.");
            }
            JsonObject reply = productData(product, request);
            reply.addProperty("success", true);
            reply.addProperty("message", "");
            return reply;
        });
        // Guests have a bag too: the product goes to the bag of the request's owner.
        mServer.route("/product/add-to-bag", false, request -> {
            JsonObject reply = mServer.bags.add(request.owner(), request.integer("productId"), request.integer("qty"));
            reply.addProperty("cartCount", mServer.bags.count(request.owner()));
            return reply;
        });
        mServer.route("/product/wishlist", true, request -> {
            Product product = byId(request.integer("productId"));
            if (product == null) {
                return ShopServer.fail("This product is not available.");
            }
            boolean added = !mServer.wishlists.remove(request.customer.id, product.id);
            if (added) {
                mServer.wishlists.add(request.customer.id, product.id);
            }
            JsonObject reply = ShopServer.ok(product.name + (added ? " was added to your wishlist." : " was removed from your wishlist."));
            reply.addProperty("addedToWishlist", added);
            return reply;
        });
        mServer.route("/product/reviews", false, request -> {
            Product product = byId(request.integer("templateId"));
            if (product == null) {
                return ShopServer.fail("This product is not available.");
            }
            List<Review> reviews = reviews(product.id);
            JsonObject reply = ShopServer.ok(reviews.isEmpty() ? "No one has reviewed this product yet." : "");
            JsonArray list = new JsonArray();
            for (Review review : reviews) {
                list.add(review(review));
            }
            reply.add("reviews", list);
            reply.addProperty("reviewCount", reviews.size());
            return reply;
        });
        // A customer has one vote on a review: a like or a dislike; voting the same again takes it back.
        mServer.route("/my/review/like", true, request -> {
            Review review = reviewById(request.integer("reviewId"));
            if (review == null) {
                return ShopServer.fail("This review no longer exists.");
            }
            boolean like = request.bool("isLike");
            Boolean before = review.votes.remove(request.customer.id);
            if (before != null) {
                if (before) {
                    review.likes--;
                } else {
                    review.dislikes--;
                }
            }
            if (before == null || before != like) {
                review.votes.put(request.customer.id, like);
                if (like) {
                    review.likes++;
                } else {
                    review.dislikes++;
                }
            }
            JsonObject reply = ShopServer.ok("Thank you for your feedback.");
            reply.addProperty("likes", String.valueOf(review.likes));
            reply.addProperty("dislikes", String.valueOf(review.dislikes));
            return reply;
        });
        mServer.route("/my/review/add", true, request -> {
            Product product = byId(request.integer("templateId"));
            if (product == null) {
                return ShopServer.fail("This product is not available.");
            }
            String title = request.string("title");
            String detail = request.string("detail");
            int rate = request.integer("rate");
            if (title == null || title.trim().isEmpty() || detail == null || detail.trim().isEmpty()) {
                return ShopServer.fail("A review needs a title and a message.");
            }
            if (rate < 1 || rate > 5) {
                return ShopServer.fail("Rate the product from 1 to 5 stars.");
            }
            addReview(product.id, request.customer.name, title.trim(), detail.trim(), rate, java.time.LocalDate.now().toString());
            return ShopServer.ok("Thank you for reviewing " + product.name + ".");
        });
    }
}
