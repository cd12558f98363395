package review;

// What the review service answered for a review request.
public interface ReviewData {
}
