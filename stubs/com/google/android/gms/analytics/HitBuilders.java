// Stand-in for Google Analytics v4 (play-services-analytics-impl, not served by any registry): hit
// builders as plain value holders; nothing is sent.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.List;

public class HitBuilders {

    public static class ScreenViewBuilder {

        private final List<Product> products = new ArrayList<>();
        private ProductAction productAction;

        public ScreenViewBuilder addProduct(Product product) {
            products.add(product);
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction productAction) {
            this.productAction = productAction;
            return this;
        }

        public List<Product> getProducts() {
            return products;
        }

        public ProductAction getProductAction() {
            return productAction;
        }
    }
}
